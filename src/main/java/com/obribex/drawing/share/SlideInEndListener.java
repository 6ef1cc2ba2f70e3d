package com.obribex.drawing.share;

import android.view.animation.Animation;

/**
 * Ends the slide-in that SlideTransitionListener starts: clears rightSlideLocked, which the hide
 * animation set.
 */
class SlideInEndListener implements Animation.AnimationListener {
    final SlideTransitionListener parent;

    SlideInEndListener(SlideTransitionListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        parent.owner.rightSlideLocked = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
