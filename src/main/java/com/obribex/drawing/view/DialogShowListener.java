package com.obribex.drawing.view;

import android.content.DialogInterface;

import com.obribex.drawing.view.animation.BaseAnimator;

class DialogShowListener implements DialogInterface.OnShowListener {
    final InputDialog owner;

    DialogShowListener(InputDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Nothing animates when mainLayout is null. A new animator is made on each show and runs
        // for 500 ms.
        if (owner.mainLayout != null) {
            BaseAnimator animator = owner.animStyle
                    .getAnimator();
            animator.setDuration(500);
            animator.start(owner.mainLayout);
        }
    }
}
