/*
 * Runs a two-step hide sequence. While the first animation runs, the owner's vertical slide lock
 * is held. When it ends, the status bar, the top tools and the optional undo view are set GONE,
 * and the footer container slides from offsetY back to its laid-out position. FloatFlagEndListener
 * clears the lock only when that second slide finishes.
 */
package com.obribex.drawing.share;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.obribex.drawing.DebugLog;

class HideButtonsListener implements Animation.AnimationListener {
    private final View firstView;
    private final View optionalView;
    private final View secondView;
    private final View lastView;
    private final int offsetY;
    final AnimationHelper owner;

    HideButtonsListener(final AnimationHelper owner, final View statusbar, final View topToolsLayout, final View mUndoImageButton,
                        final int offsetY, final View footerButtonsContainer) {
        this.owner = owner;
        this.firstView = statusbar;
        this.secondView = topToolsLayout;
        this.optionalView = mUndoImageButton;
        this.offsetY = offsetY;
        this.lastView = footerButtonsContainer;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        this.firstView.setVisibility(View.GONE);
        this.secondView.setVisibility(View.GONE);
        // The undo view is optional and may be null.
        if(this.optionalView != null) {
            this.optionalView.setVisibility(View.GONE);
        }
        DebugLog.logError("", "left btns gone------------------------");

        // Over 300 ms the slide goes from offsetY to 0; fillAfter keeps the end position, and the
        // view is made VISIBLE before the start so the slide can be seen.
        final TranslateAnimation animation2 = new TranslateAnimation(0, 0, this.offsetY, 0);
        animation2.setDuration(300);
        animation2.setFillAfter(true);
        this.lastView.setVisibility(View.VISIBLE);
        animation2.setInterpolator(new DecelerateInterpolator());
        animation2.setAnimationListener(new FloatFlagEndListener(this));
        this.lastView.startAnimation(animation2);
    }

    @Override
    public void onAnimationStart(final Animation animation) {
        this.owner.verticalSlideLocked = true;
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {

    }
}
