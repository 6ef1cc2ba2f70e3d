package com.obribex.drawing.share;

import android.view.animation.Animation;

class SlideFlagEndListener2 implements Animation.AnimationListener {
    final SlideTransitionListener22 parent;

    SlideFlagEndListener2(final SlideTransitionListener22 parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        this.parent.owner.leftSlideLocked = false;
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {

    }

    @Override
    public void onAnimationStart(final Animation animation) {

    }
}
