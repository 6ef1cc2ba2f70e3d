/*
 * Starts an on-demand study reward ad load. With a network connection, it sets pendingAdExtra,
 * opens the loading progress dialog and asks the activity to load the ad. Offline it does nothing.
 */
package com.obribex.drawing.fun.main;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.util.NetworkUtil;
import com.obribex.drawing.view.AdProgressDialog;

class MainStudyRewardRunnable implements Runnable {
    final MainActivityNew mainActivity;

    MainStudyRewardRunnable(MainActivityNew mainActivityNew) {
        this.mainActivity = mainActivityNew;
    }

    @Override
    public void run() {
        if (NetworkUtil.isConnected(MainApp.getInstance())) {
            this.mainActivity.pendingAdExtra = true;
            AdProgressDialog.showProgress(this.mainActivity, "视频加载中", true, false, null, null);
            this.mainActivity.loadStudyRewardAd();
        }
    }
}
