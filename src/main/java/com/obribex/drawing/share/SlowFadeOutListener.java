package com.obribex.drawing.share;

import android.view.View;
import android.view.animation.Animation;

/**
 * The slow fade-out of AnimationHelper.toggleFadeSlow: holds owner.slowFadeLocked while running
 * and sets the view GONE at the end.
 */
class SlowFadeOutListener implements Animation.AnimationListener {
    final AnimationHelper owner;
    final View view;

    SlowFadeOutListener(AnimationHelper owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        owner.slowFadeLocked = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.slowFadeLocked = false;
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
