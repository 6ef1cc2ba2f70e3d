/*
 * Ends a slide by giving a container a square layout of targetWidth pinned to the parent's right
 * edge, calling an optional callback and hiding the side and footer views. It sets the owner's
 * slideLocked flag when the animation starts and clears it when the animation ends. The compact
 * flag chooses which side views are hidden: the first three normally, or the third and fourth in
 * compact mode.
 */
package com.obribex.drawing.share;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

class LayoutRestoreListener implements Animation.AnimationListener {

    private final View container;
    private final View footerView;
    private final View sideView1;
    private final View sideView2;
    private final View sideView3;
    private final View sideView4;
    final AnimationHelper owner;
    private final int targetWidth;
    private final AnimationHelper.AnimationCallback callback;
    private final boolean compact;

    LayoutRestoreListener(final AnimationHelper owner, final View container,
            final int targetWidth,
            final AnimationHelper.AnimationCallback animationCallback,
            final boolean compact, final View sideView1,
            final View sideView2, final View sideView3,
            final View sideView4, final View footerView) {
        this.owner = owner;
        this.container = container;
        this.targetWidth = targetWidth;
        this.callback = animationCallback;
        this.compact = compact;
        this.sideView1 = sideView1;
        this.sideView2 = sideView2;
        this.sideView3 = sideView3;
        this.sideView4 = sideView4;
        this.footerView = footerView;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // The lock is cleared before the callback runs, so this lock does not block a slide
        // started from the callback.
        this.owner.slideLocked = false;
        if (this.container != null) {
            // New params, with width and height both targetWidth, zero margins and
            // ALIGN_PARENT_RIGHT, replace the container's current ones; they are RelativeLayout
            // params, so the container's parent must be a RelativeLayout.
            final RelativeLayout.LayoutParams containerLayoutParams = new RelativeLayout.LayoutParams(
                    this.targetWidth, this.targetWidth);
            containerLayoutParams.setMargins(0, 0, 0, 0);
            containerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            this.container.setLayoutParams(containerLayoutParams);
        }
        if (this.callback != null) {
            this.callback.onAnimationEnd();
        }
        if (!this.compact) {
            if (this.sideView1 != null) {
                this.sideView1.setVisibility(View.GONE);
            }
            if (this.sideView2 != null) {
                this.sideView2.setVisibility(View.GONE);
            }
            if (this.sideView3 != null) {
                this.sideView3.setVisibility(View.GONE);
            }
        } else {
            if (this.sideView3 != null) {
                this.sideView3.setVisibility(View.GONE);
            }
            if (this.sideView4 != null) {
                this.sideView4.setVisibility(View.GONE);
            }
        }
        // footerView has no null check, unlike the other views, so it must always be supplied.
        this.footerView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {

    }

    @Override
    public void onAnimationStart(final Animation animation) {
        this.owner.slideLocked = true;
    }
}
