/*
 * Receives playback and interaction callbacks for the study reward video ad. Each callback logs
 * its name under one tag. Presenting, clicking and dismissing the ad also report fixed analytics
 * event ids, and a failed show hands off to the activity's showStudyAdFallback. onReward is empty,
 * so this listener never grants anything itself.
 */
package com.obribex.drawing.fun.main;

import com.miui.zeus.mimo.sdk.RewardVideoAd;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.share.AnalyticsEvents;

class MainStudyRewardInteractionListener implements RewardVideoAd.RewardVideoInteractionListener {
    final MainActivityNew mainActivity;

    MainStudyRewardInteractionListener(MainActivityNew mainActivityNew) {
        this.mainActivity = mainActivityNew;
    }

    @Override
    public void onReward() {
    }

    @Override
    public void onVideoStart() {
        DebugLog.logInfo("test-xiaomiAD_DEMO_Video", "onVideoStart");
    }

    @Override
    public void onVideoPause() {
        DebugLog.logInfo("test-xiaomiAD_DEMO_Video", "onVideoPause");
    }

    @Override
    public void onVideoComplete() {
        DebugLog.logInfo("test-xiaomiAD_DEMO_Video", "onVideoComplete");
    }

    /**
     * The event ids 90, 93 and 94 are the same as the draw ad listener's, so these reports alone
     * do not tell which ad was shown.
     */
    @Override
    public void onAdPresent() {
        DebugLog.logInfo("test-xiaomiAD_DEMO_Video", "onAdPresent");
        AnalyticsEvents.reportEvent(MainApp.getInstance(), "90");
    }

    @Override
    public void onPicAdEnd() {
        DebugLog.logInfo("test-xiaomiAD_DEMO_Video", "onPicAdEnd");
    }

    @Override
    public void onAdClick() {
        DebugLog.logInfo("test-xiaomiAD_DEMO_Video", "onAdClick");
        AnalyticsEvents.reportEvent(MainApp.getInstance(), "93");
    }

    @Override
    public void onAdDismissed() {
        DebugLog.logInfo("test-xiaomiAD_DEMO_Video", "onAdDismissed");
        AnalyticsEvents.reportEvent(MainApp.getInstance(), "94");
    }

    @Override
    public void onAdFailed(String s) {
        DebugLog.logInfo("test-xiaomiAD_DEMO_Video", "onAdFailed");
        // A failed show goes to showStudyAdFallback rather than retrying.
        this.mainActivity.showStudyAdFallback();
    }
}
