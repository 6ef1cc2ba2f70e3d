/*
 * Runs on the main thread and re-shows the download notification under the same notificationId,
 * with new text such as "23%".
 */
package com.obribex.drawing.service;

import com.obribex.drawing.util.AppUtils;

class ProgressUpdateTask implements Runnable {
    final AppUpdateService2 service;
    final String progressText;

    ProgressUpdateTask(AppUpdateService2 service, String progressText) {
        this.service = service;
        this.progressText = progressText;
    }
    @Override
    public void run() {
        AppUtils.showNotification(service, null, "正在下载更新...",this.progressText , service.notificationId);
    }
}
