package com.obribex.drawing.share;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

class SlideTransitionListener22 implements Animation.AnimationListener {
    private final View hiddenView2;
    final AnimationHelper owner;
    private final View shownView2;
    private final int width2;

    SlideTransitionListener22(final AnimationHelper mAnimationHelper,
                              final View hiddenView2, final int width2, final View shownView2) {
        this.owner = mAnimationHelper;
        this.hiddenView2 = hiddenView2;
        this.width2 = width2;
        this.shownView2 = shownView2;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        this.hiddenView2.setVisibility(View.GONE);
        final TranslateAnimation animation2 = new TranslateAnimation(0, 0, this.width2, 0);
        animation2.setDuration(300);
        animation2.setFillAfter(true);
        this.shownView2.setVisibility(View.VISIBLE);
        animation2.setInterpolator(new DecelerateInterpolator());
        animation2.setAnimationListener(new SlideFlagEndListener2(this));
        this.shownView2.startAnimation(animation2);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {

    }

    @Override
    public void onAnimationStart(final Animation animation) {
        this.owner.leftSlideLocked = true;
    }
}
