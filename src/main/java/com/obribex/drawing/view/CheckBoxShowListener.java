/*
 * Each time the CheckDialog is shown, plays its showMode animator on normalLayout for 500 ms, and
 * does nothing when that layout is null.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;

import com.obribex.drawing.view.animation.BaseAnimator;

class CheckBoxShowListener implements DialogInterface.OnShowListener {
    @Override
    public void onShow(DialogInterface dialog) {
        if(owner.normalLayout != null) {
            BaseAnimator animator = owner.showMode.getAnimator();
            animator.setDuration(500);
            animator.start(owner.normalLayout);
        }
    }

    CheckBoxShowListener(CheckDialog owner) {
        this.owner = owner;
    }

    final CheckDialog owner;
}
