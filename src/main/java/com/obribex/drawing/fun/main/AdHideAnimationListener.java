package com.obribex.drawing.fun.main;

import android.view.View;
import android.view.animation.Animation;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.view.BaiduAdView;

class AdHideAnimationListener implements Animation.AnimationListener {
    final MainActivityNew activity;
    final BaiduAdView adView;
    final int position;

    AdHideAnimationListener(MainActivityNew activity, BaiduAdView adView, int position) {
        this.activity = activity;
        this.adView = adView;
        this.position = position;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Blocks other ad animations until this one ends.
        this.activity.animationBlocked = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.activity.animationBlocked = false;
        DebugLog.logVerbose("", "anim  end!!");
        // The view is hidden only after the out-animation, so the animation stays visible while it
        // plays, and the collapsed state is reported afterwards.
        this.adView.setVisibility(View.GONE);
        this.adView.setExpanded(false, true, this.position, false, true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
