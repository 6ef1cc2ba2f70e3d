/*
 * Shows the banner in StudyActivity's adView when the remote config allows ads. Otherwise it tells
 * the view the banner was not shown.
 */
package com.obribex.drawing.fun.teachstudy;

import com.obribex.drawing.share.RemoteConfig;

class ShowAdRunnable implements Runnable {
    final StudyActivity activity;

    ShowAdRunnable(StudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (RemoteConfig.shouldShowAd()) {
            this.activity.showAd(this.activity.adView);
        } else {
            this.activity.adView.onBannerShown(false, true, 3, true);
        }
    }
}
