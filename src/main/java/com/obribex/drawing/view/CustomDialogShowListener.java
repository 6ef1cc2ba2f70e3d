/*
 * When the custom dialog appears, runs its slideMode animator on mainLayout for 500 ms. Nothing
 * animates while mainLayout is null.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;

import com.obribex.drawing.view.animation.BaseAnimator;

class CustomDialogShowListener implements DialogInterface.OnShowListener {
    CustomDialogShowListener(CustomDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if(owner.mainLayout != null) {
            BaseAnimator animator = owner.slideMode.getAnimator();
            animator.setDuration(500);
            animator.start(owner.mainLayout);
        }
    }

    final CustomDialog owner;
}
