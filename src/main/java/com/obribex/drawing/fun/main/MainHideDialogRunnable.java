/*
 * Closes the shared ad progress dialog; the study reward load listener posts it to the UI thread
 * after a load result.
 */
package com.obribex.drawing.fun.main;

import com.obribex.drawing.view.AdProgressDialog;

class MainHideDialogRunnable implements Runnable {
    final MainStudyRewardLoadListener listener;

    MainHideDialogRunnable(MainStudyRewardLoadListener mainStudyRewardLoadListener) {
        this.listener = mainStudyRewardLoadListener;
    }

    @Override
    public void run() {
        AdProgressDialog.dismissProgress();
    }
}
