/*
 * When run, asks RemoteConfig to show its update dialog over the main activity.
 */
package com.obribex.drawing.fun.main;

import com.obribex.drawing.share.RemoteConfig;

class MainInitRunnable implements Runnable {
    final MainActivityNew mainActivity;

    MainInitRunnable(MainActivityNew mainActivityNew) {
        this.mainActivity = mainActivityNew;
    }

    @Override
    public void run() {
        RemoteConfig.showUpdateDialog(this.mainActivity);
    }
}
