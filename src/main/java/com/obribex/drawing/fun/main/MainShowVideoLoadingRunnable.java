/*
 * Starts an on-demand draw reward ad load. With a network connection, it sets pendingAdFlag, opens
 * the loading progress dialog and asks the activity to load the ad. Offline it does nothing, and
 * no dialog appears.
 */
package com.obribex.drawing.fun.main;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.util.NetworkUtil;
import com.obribex.drawing.view.AdProgressDialog;

class MainShowVideoLoadingRunnable implements Runnable {
    final MainActivityNew mainActivity;

    MainShowVideoLoadingRunnable(MainActivityNew mainActivityNew) {
        this.mainActivity = mainActivityNew;
    }

    @Override
    public void run() {
        if (NetworkUtil.isConnected(MainApp.getInstance())) {
            this.mainActivity.pendingAdFlag = true;
            AdProgressDialog.showProgress(this.mainActivity, "视频加载中", true, false, null, null);
            this.mainActivity.loadDrawRewardAd();
        }
    }
}
