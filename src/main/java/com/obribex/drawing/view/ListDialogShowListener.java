/*
 * When the list dialog appears, runs its animStyle animator on mainLayout for 500 ms. Nothing
 * animates while mainLayout is null.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;

import com.obribex.drawing.view.animation.BaseAnimator;

class ListDialogShowListener implements DialogInterface.OnShowListener{
    final ListDialog owner;

    ListDialogShowListener(ListDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (owner.mainLayout != null) {
            BaseAnimator animator = owner.animStyle.getAnimator();
            animator.setDuration(500L);
            animator.start(owner.mainLayout);
        }
    }
}
