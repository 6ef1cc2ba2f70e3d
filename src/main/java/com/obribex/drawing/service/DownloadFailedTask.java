/*
 * Runs on the main thread after a failed download: it removes the progress notification, shows a
 * long failure toast using the application instance as context, and stops the service.
 */
package com.obribex.drawing.service;

import android.widget.Toast;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.view.AppToast;

class DownloadFailedTask implements Runnable {

    final DownloadTask task;

    DownloadFailedTask(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        AppUtils.cancelNotification(task.service, task.service.notificationId);
        AppToast.makeText(MainApp.getInstance(), "更新包下载失败", Toast.LENGTH_LONG, true).show();
        task.service.stopSelf();
    }
}
