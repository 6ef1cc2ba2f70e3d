/*
 * Keeps the activity's animationBlocked flag set during a banner's in-animation. When the
 * animation ends, it clears the flag and calls onBannerShown(true, ...) with the stored position;
 * the view's visibility is left as it was.
 */
package com.obribex.drawing.fun.main;

import android.view.animation.Animation;

import com.obribex.drawing.view.BaiduAdView;

class AdShowSimpleAnimationListener implements Animation.AnimationListener {
    final MainActivityNew activity;
    final BaiduAdView adView;
    final int position;

    AdShowSimpleAnimationListener(MainActivityNew activity, BaiduAdView adView, int position) {
        this.activity = activity;
        this.adView = adView;
        this.position = position;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.activity.animationBlocked = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.activity.animationBlocked = false;
        this.adView.onBannerShown(true, true, this.position, false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
