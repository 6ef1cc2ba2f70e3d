package com.obribex.drawing.share;

import android.view.animation.Animation;

/**
 * Ends the slide-in that SlideOutListener starts by clearing rightSlideLocked.
 */
class SlideOutEndListener implements Animation.AnimationListener {
    final SlideOutListener parent;

    SlideOutEndListener(SlideOutListener parent) {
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
