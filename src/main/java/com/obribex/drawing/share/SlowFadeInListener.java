package com.obribex.drawing.share;

import android.view.animation.Animation;

/**
 * The slow fade-in of AnimationHelper.toggleFadeSlow: holds owner.slowFadeLocked true from
 * animation start until its end.
 */
class SlowFadeInListener implements Animation.AnimationListener {
    final AnimationHelper owner;

    SlowFadeInListener(AnimationHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        owner.slowFadeLocked = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.slowFadeLocked = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
