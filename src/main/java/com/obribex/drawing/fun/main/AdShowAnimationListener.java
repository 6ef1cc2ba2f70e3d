/*
 * Keeps the activity's animationBlocked flag set while a banner's in-animation runs. When the
 * animation ends, it clears the flag and reports the expanded state through setExpanded(true, ...)
 * with the stored position; the view's visibility is not changed here.
 */
package com.obribex.drawing.fun.main;

import android.view.animation.Animation;

import com.obribex.drawing.view.BaiduAdView;

class AdShowAnimationListener implements Animation.AnimationListener {
    final MainActivityNew activity;
    final BaiduAdView adView;
    final int position;

    AdShowAnimationListener(MainActivityNew activity, BaiduAdView adView, int position) {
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
        this.adView.setExpanded(true, true, this.position, false, true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
