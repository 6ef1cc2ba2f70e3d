package com.obribex.drawing.fun.main;

import com.obribex.drawing.view.AdProgressDialog;

/**
 * Dismisses the ad loading progress. It is posted to the UI thread once the draw reward ad loads.
 */
class MainHideProgressRunnable implements Runnable {
    final MainRewardLoadListener mainActivity;

    MainHideProgressRunnable(MainRewardLoadListener mainAdLoaded) {
        this.mainActivity = mainAdLoaded;
    }

    @Override
    public void run() {
        AdProgressDialog.dismissProgress();
    }
}
