/*
 * Acts on the share menu's final state after a share started from the save dialog, either closing
 * the drawing screen or bringing the same dialog back.
 */
package com.obribex.drawing.fun.ink;

import com.obribex.drawing.view.PopupMenu;
import com.obribex.drawing.view.animation.AnimationType;

/**
 * Shared (1) or share menu closed (0): the screen closes. -1 (nothing chosen) shows the save
 * dialog again.
 */
class SaveShareResultListener implements PopupMenu.OnStateChangeListener {
    final SaveSuccessRunnable owner;

    SaveShareResultListener(SaveSuccessRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(int state) {
        switch (state) {
            case 1:
            case 0:
                owner.task.activity.exitActivity();
                break;
            case -1:
                // Set again before the dialog is reshown, so a later close leaves the screen as it
                // would have before share cleared it.
                owner.exitOnDismiss = true;
                owner.task.activity.saveDialog.showWithMode(AnimationType.SlideBottom);
                break;
            default:
                break;
        }
    }
}
