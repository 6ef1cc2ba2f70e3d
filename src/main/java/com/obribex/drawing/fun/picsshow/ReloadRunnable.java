/*
 * Runs on the UI thread after LoadPicsRunnable has rebuilt picsList. It closes the progress
 * dialog, then calls onLoaded on the non-null load callback.
 */
package com.obribex.drawing.fun.picsshow;

import com.obribex.drawing.view.AdProgressDialog;

class ReloadRunnable implements Runnable {
    final LoadPicsRunnable loadRunnable;
    ReloadRunnable(LoadPicsRunnable loadPicsRunnable) {
        loadRunnable = loadPicsRunnable;
    }
    @Override
    public void run() {
        AdProgressDialog.dismissProgress();
        loadRunnable.callback.onLoaded();
    }
}
