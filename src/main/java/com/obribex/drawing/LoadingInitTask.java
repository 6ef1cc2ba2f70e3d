/*
 * Runs the loading screen's startup work: it calls MainApp's content width, thumb width and banner
 * height getters and discards the results, then ensures directories and initializes paintings.
 * Each step has its own try, so a failure in one is printed and does not skip the rest. It ends by
 * marking the activity ready and handing checkJump to the UI thread, so it can run on a background
 * thread.
 */
package com.obribex.drawing;

import com.obribex.drawing.util.FileNameChecker;

class LoadingInitTask implements Runnable {


    final LoadingActivity activity;

    LoadingInitTask(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            MainApp.getInstance().getContentWidth();
            MainApp.getInstance().getThumbWidth();
            MainApp.getInstance().getBannerHeight();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            FileNameChecker.ensureDirs();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            FileNameChecker.initPaintings();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Set before checkJump is posted, so the skip check sees the data as ready.
        activity.canJump = true;
        activity.runOnUiThread(new LoadingPostRunnable(this));
    }
}
