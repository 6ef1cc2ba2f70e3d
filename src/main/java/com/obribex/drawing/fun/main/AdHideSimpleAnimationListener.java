/*
 * Handles the end of a banner's out-animation. The activity's animationBlocked flag is set while
 * the animation runs. When it ends, the flag is cleared, the view is set GONE, and
 * onBannerShown(false, ...) is called with the stored position.
 */
package com.obribex.drawing.fun.main;

import android.view.View;
import android.view.animation.Animation;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.view.BaiduAdView;

class AdHideSimpleAnimationListener implements Animation.AnimationListener {
    final MainActivityNew activity;
    final BaiduAdView adView;
    final int position;

    AdHideSimpleAnimationListener(MainActivityNew activity, BaiduAdView adView, int position) {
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
        DebugLog.logVerbose("", "anim  end!!");
        // GONE is set only after the out-animation finishes, before the hidden state is reported.
        this.adView.setVisibility(View.GONE);
        this.adView.onBannerShown(false, true, this.position, false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
