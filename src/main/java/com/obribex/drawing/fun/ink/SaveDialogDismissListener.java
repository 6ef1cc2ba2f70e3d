package com.obribex.drawing.fun.ink;

import android.content.DialogInterface;

/**
 * Leaves the screen when the save dialog closes, unless a button said otherwise.
 */
class SaveDialogDismissListener implements DialogInterface.OnDismissListener {
    final SaveSuccessRunnable owner;

    SaveDialogDismissListener(SaveSuccessRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (owner.exitOnDismiss) {
            owner.task.activity.exitActivity();
        }
    }
}
