/*
 * Turns the splash ad's callbacks into the loading activity's flags, and reruns checkJump once the
 * ad can no longer hold the splash. Load and render failures settle the ad step and clear the hold
 * before checking. A dismissal clears the hold and checks. onAdLoaded only settles the step and
 * then waits for a show or a failure. onAdShow holds the jump, may restyle the skip view from
 * remote config, and reports an analytics event.
 */
package com.obribex.drawing;

import android.graphics.Color;
import android.view.View;

import com.miui.zeus.mimo.sdk.SplashAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.share.AnalyticsEvents;
import com.obribex.drawing.share.RemoteConfig;
import com.obribex.drawing.util.ImageOptionsProvider;

/**
 * splashAdSettled set to true marks the ad step as over so the skip check may proceed.
 * splashPending set to true holds the jump while the ad shows.
 */
class LoadingSplashAdListener implements SplashAd.SplashAdListener {

    final LoadingActivity activity;

    LoadingSplashAdListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClick() {
        // Clears the hold without calling checkJump.
        activity.splashPending = false;
        AnalyticsEvents.reportEvent(MainApp.getInstance(), "91");
    }

    @Override
    public void onAdDismissed() {
        DebugLog.logInfo("test-xiaomi", "SplashonAdDismissed");
        activity.splashPending = false;
        activity.checkJump();
    }

    @Override
    public void onAdLoadFailed(int i, String s) {
        // A failed load means no ad will show, so the ad step counts as settled and the check can
        // pass once data is ready.
        activity.splashAdSettled = true;
        activity.splashPending = false;
        DebugLog.logInfo("test-xiaomi", String.format("LoadSplashADFail, code=%s    ms=%s", i, s));
        activity.checkJump();
    }

    @Override
    public void onAdLoaded() {
        DebugLog.logInfo("test-xiaomi", "SplashonAdLoaded ");
        activity.splashAdSettled = true;
    }

    @Override
    public void onAdRenderFailed() {
        // Treated the same as a load failure: the splash must not wait for an ad that cannot be
        // drawn.
        activity.splashAdSettled = true;
        activity.splashPending = false;
        DebugLog.logInfo("test-xiaomi", "onAdRenderFailed");
        activity.checkJump();
    }

    @Override
    public void onAdShow() {
        activity.splashPending = true;
        activity.splashAdSettled = true;
        DebugLog.logInfo("test-xiaomi", "SplashADPresent  onAdShow");
        // The remote cover value chooses the skip view's look. Text starting with # is parsed as a
        // color and text starting with http is loaded as an image; anything else leaves the view
        // as it was. Example: "#FF0000" shows the view with a red background.
        String cover = RemoteConfig.getSplashAdCover();
        if (cover.startsWith("#")) {
            activity.skipView.setVisibility(View.VISIBLE);
            try {
                // Color.parseColor throws on malformed text such as "#12". The catch then leaves
                // the view visible with its previous background.
                activity.skipView.setBackgroundColor(Color.parseColor(cover));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (cover.startsWith("http")) {
            activity.skipView.setVisibility(View.VISIBLE);
            try {
                ImageLoader.getInstance().displayImage(cover, activity.skipView, ImageOptionsProvider.getInstance().getDefaultOptions());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AnalyticsEvents.reportEvent(MainApp.getInstance(), "89");
    }
}
