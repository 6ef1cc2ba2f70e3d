/*
 * Animation listener that keeps the owning fragment's isBusy flag true from an animation's start
 * until its end; repeats leave the flag unchanged.
 */
package com.obribex.drawing.fun.main;

import android.view.animation.Animation;

class TemplateAnimationListener implements Animation.AnimationListener {
    final DrawingListFragment owner;

    TemplateAnimationListener(DrawingListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation anim) {
        owner.isBusy = false;
    }

    @Override
    public void onAnimationStart(Animation anim) {
        owner.isBusy = true;
    }

    @Override
    public void onAnimationRepeat(Animation anim) { }
}
