/*
 * Listens to a hide animation and chains a slide-in after it: the hidden view goes GONE and the
 * shown view slides into place. owner.leftSlideLocked stays true from the hide animation's start
 * until SlideInBackEndListener clears it.
 */
package com.obribex.drawing.share;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

class SlideInBackListener implements Animation.AnimationListener {
    private final View hiddenView;
    final AnimationHelper owner;
    private final View shownView;
    private final int slideDistance;

    SlideInBackListener(final AnimationHelper owner,
                        final View hiddenView, final int slideDistance, final View shownView) {
        this.owner = owner;
        this.hiddenView = hiddenView;
        this.slideDistance = slideDistance;
        this.shownView = shownView;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        this.hiddenView.setVisibility(View.GONE);
        // Moves only vertically, from slideDistance pixels off its place back to 0; e.g. 120
        // starts the view 120 px lower and eases it up over 300 ms.
        final TranslateAnimation animation2 = new TranslateAnimation(0, 0, this.slideDistance, 0);
        animation2.setDuration(300);
        animation2.setFillAfter(true);
        this.shownView.setVisibility(View.VISIBLE);
        animation2.setInterpolator(new DecelerateInterpolator());
        animation2.setAnimationListener(new SlideInBackEndListener(this));
        this.shownView.startAnimation(animation2);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {

    }

    @Override
    public void onAnimationStart(final Animation animation) {
        // Taken here rather than at the slide-in, so the lock covers both animations.
        this.owner.leftSlideLocked = true;
    }
}
