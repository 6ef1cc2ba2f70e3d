package com.obribex.drawing.share;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * slideOut's second branch: when hiddenView's slide ends it is hidden and shownView slides in from
 * slideDistance below. rightSlideLocked is held from the start of the first slide to the end of
 * the second.
 */
class SlideOutListener implements Animation.AnimationListener {
    final AnimationHelper owner;
    final View hiddenView;
    final int slideDistance;
    final View shownView;

    SlideOutListener(AnimationHelper owner, View hiddenView, int slideDistance, View shownView) {
        this.owner = owner;
        this.hiddenView = hiddenView;
        this.slideDistance = slideDistance;
        this.shownView = shownView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        hiddenView.setVisibility(View.GONE);
        TranslateAnimation t = new TranslateAnimation(0, 0, slideDistance, 0);
        t.setDuration(300);
        t.setFillAfter(true);
        shownView.setVisibility(View.VISIBLE);
        t.setInterpolator(new DecelerateInterpolator());
        t.setAnimationListener(new SlideOutEndListener(this));
        shownView.startAnimation(t);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        owner.rightSlideLocked = true;
    }
}
