/*
 * On show, runs the ExitDialog's animation on its main layout for 500 ms, and skips it when
 * mainLayout is null.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;

import com.obribex.drawing.view.animation.BaseAnimator;

class SlowSlideShowListener implements DialogInterface.OnShowListener {
    final ExitDialog owner;

    SlowSlideShowListener(ExitDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (owner.mainLayout != null) {
            BaseAnimator animator = owner.animation.getAnimator();
            animator.setDuration(500L);
            animator.start(owner.mainLayout);
        }
    }
}
