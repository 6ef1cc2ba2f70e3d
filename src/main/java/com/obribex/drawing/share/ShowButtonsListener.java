/*
 * Runs a show sequence after a first animation. While that animation runs, the owner's vertical
 * slide lock is held. When it ends, firstView is hidden and three slides start together, each
 * taking 300 ms with fill-after and deceleration. The optional undo view enters from offsetX, the
 * left tools from -offsetX and the footer container from offsetY, each moving to its laid-out
 * position. Only the footer slide carries ButtonsFlagEndListener, so the lock is released when
 * that slide finishes.
 */
package com.obribex.drawing.share;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.obribex.drawing.DebugLog;

class ShowButtonsListener implements Animation.AnimationListener {
    private final View firstView;
    private final View optionalView;
    private final View thirdView;
    private final View secondView;
    private final int offsetX;
    private final int offsetY;
    final AnimationHelper owner;

    ShowButtonsListener(final AnimationHelper owner, final View firstView, final View mUndoImageButton,
                        final int offsetX, final View mLeftToolsLayout, final int offsetY,
                        final View mFooterButtonsContainer) {
        this.owner = owner;
        this.firstView = firstView;
        this.optionalView = mUndoImageButton;
        this.offsetX = offsetX;
        this.secondView = mLeftToolsLayout;
        this.offsetY = offsetY;
        this.thirdView = mFooterButtonsContainer;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        this.firstView.setVisibility(View.GONE);
        if(this.optionalView != null) {
            // Null-checked because the undo view is optional; its start offset has the opposite
            // sign to the left tools' offset, so the two views enter from opposite sides.
            final TranslateAnimation animation_left_small = new TranslateAnimation(this.offsetX, 0, 0, 0);
            animation_left_small.setDuration(300);
            animation_left_small.setFillAfter(true);
            this.optionalView.setVisibility(View.VISIBLE);
            animation_left_small.setInterpolator(new DecelerateInterpolator());
            this.optionalView.startAnimation(animation_left_small);
        }
        final TranslateAnimation animation_left_small_color = new TranslateAnimation(-this.offsetX, 0, 0, 0);
        animation_left_small_color.setDuration(300);
        animation_left_small_color.setFillAfter(true);
        secondView.setVisibility(View.VISIBLE);
        animation_left_small_color.setInterpolator(new DecelerateInterpolator());
        secondView.startAnimation(animation_left_small_color);
        DebugLog.logError("", "left btns shown-----------------");

        final TranslateAnimation animation2 = new TranslateAnimation(0, 0, this.offsetY, 0);
        animation2.setDuration(300);
        animation2.setFillAfter(true);
        // The view is made visible before startAnimation, so it can be seen while it slides in.
        this.thirdView.setVisibility(View.VISIBLE);
        animation2.setInterpolator(new DecelerateInterpolator());
        animation2.setAnimationListener(new ButtonsFlagEndListener(this));
        this.thirdView.startAnimation(animation2);
    }

    @Override
    public void onAnimationStart(final Animation animation) {
        this.owner.verticalSlideLocked = true;
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {

    }
}
