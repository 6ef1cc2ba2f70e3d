/*
 * Closes the shared ad progress dialog for the draw reward load listener; the listener reference
 * is kept but unused.
 */
package com.obribex.drawing.fun.main;

import com.obribex.drawing.view.AdProgressDialog;

class MainHideProgressRunnable implements Runnable {
    final MainRewardLoadListener listener;

    MainHideProgressRunnable(MainRewardLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdProgressDialog.dismissProgress();
    }
}
