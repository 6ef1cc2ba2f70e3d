/*
 * Keeps AnimationHelper.fadeLocked true while an animation it listens to is running. The flag is
 * set on start, cleared on end and left alone on repeat.
 */
package com.obribex.drawing.share;

import android.view.animation.Animation;

class AnimationFlagListener implements Animation.AnimationListener {
    final AnimationHelper owner;

    AnimationFlagListener(AnimationHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.fadeLocked = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        owner.fadeLocked = true;
    }
}
