/*
 * On show, plays the owner's chosen animation on its inner layout over 300 ms, and does nothing
 * once normalLayout is null.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;

import com.obribex.drawing.view.animation.BaseAnimator;

class DelayedSlideShowListener implements DialogInterface.OnShowListener {
    final CustomAlertDialog owner;

    DelayedSlideShowListener(CustomAlertDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (owner.normalLayout != null) {
            BaseAnimator animator = owner.animationStyle.getAnimator();
            animator.setDuration(300L);
            animator.start(owner.normalLayout);
        }
    }
}
