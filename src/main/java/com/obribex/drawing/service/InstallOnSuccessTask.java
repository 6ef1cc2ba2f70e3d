/*
 * Runs on the main thread after a successful download: it cancels the progress notification, opens
 * the file, and then stops the service.
 */
package com.obribex.drawing.service;

import com.obribex.drawing.util.AppUtils;

class InstallOnSuccessTask implements Runnable {

    final DownloadTask task;
    
    InstallOnSuccessTask(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        AppUtils.cancelNotification(task.service, task.service.notificationId);
        task.service.openFile(task.file);
        task.service.stopSelf();
    }
}
