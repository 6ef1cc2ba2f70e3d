/*
 * Ends the two-step slide that SlideInForwardListener runs: when the shown view's slide-in
 * finishes, owner.leftSlideLocked is cleared, releasing the lock held since the hide animation
 * began.
 */
package com.obribex.drawing.share;

import android.view.animation.Animation;

class SlideInForwardEndListener implements Animation.AnimationListener {
    final SlideInForwardListener parent;

    SlideInForwardEndListener(final SlideInForwardListener parent) {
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
