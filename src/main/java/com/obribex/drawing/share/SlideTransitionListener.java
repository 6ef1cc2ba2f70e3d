/*
 * Chains two animations. When the hide animation on hiddenView starts, it sets the owner's
 * rightSlideLocked flag; when that animation ends, it removes hiddenView from the layout and
 * slides shownView in.
 */
package com.obribex.drawing.share;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

class SlideTransitionListener implements Animation.AnimationListener {
    final AnimationHelper owner;
    final View hiddenView;
    final int slideDistance;
    final View shownView;

    SlideTransitionListener(AnimationHelper owner, View hiddenView, int slideDistance, View shownView) {
        this.owner = owner;
        this.hiddenView = hiddenView;
        this.slideDistance = slideDistance;
        this.shownView = shownView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        hiddenView.setVisibility(View.GONE);

        // 隐藏完成后，把另一个视图从下方滑入
        TranslateAnimation t = new TranslateAnimation(0, 0, slideDistance, 0);
        t.setDuration(300);
        t.setFillAfter(true);
        shownView.setVisibility(View.VISIBLE);
        t.setInterpolator(new DecelerateInterpolator());
        t.setAnimationListener(new SlideInEndListener(this));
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
