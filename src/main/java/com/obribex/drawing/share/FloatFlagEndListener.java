/*
 * Clears the owner's vertical slide lock when the footer slide started by HideButtonsListener
 * ends, so the lock covers both steps of the hide sequence.
 */
package com.obribex.drawing.share;

import android.view.animation.Animation;

class FloatFlagEndListener implements Animation.AnimationListener {
    final HideButtonsListener parent;

    FloatFlagEndListener(final HideButtonsListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        this.parent.owner.verticalSlideLocked = false;
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {

    }

    @Override
    public void onAnimationStart(final Animation animation) {

    }
}
