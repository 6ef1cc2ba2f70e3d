/*
 * Ends the two-step slide that SlideInBackListener runs: when the shown view's slide-in finishes,
 * owner.leftSlideLocked goes back to false, releasing the lock taken at the hide animation's
 * start.
 */
package com.obribex.drawing.share;

import android.view.animation.Animation;

class SlideInBackEndListener implements Animation.AnimationListener {
    final SlideInBackListener parent;

    SlideInBackEndListener(final SlideInBackListener parent) {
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
