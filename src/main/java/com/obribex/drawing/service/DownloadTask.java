/*
 * Runs on the pool thread, calls downloadFile, and then posts exactly one follow-up to the main
 * looper. It passes itself so the follow-up can reach the service and the file.
 */
package com.obribex.drawing.service;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

class DownloadTask implements Runnable {
    final AppUpdateService2 service;
    final String url;
    final File file;

    DownloadTask(AppUpdateService2 service, String url, File file) {
        this.service = service;
        this.url = url;
        this.file = file;
    }

    @Override
    public void run() {
        try {
            // The returned size is ignored, so an empty download still takes the success path; any
            // exception takes the failure path.
            service.downloadFile(url, file);
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new InstallOnSuccessTask(this));
        } catch (Exception e) {
            e.printStackTrace();
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new DownloadFailedTask(this));
        }
    }
}
