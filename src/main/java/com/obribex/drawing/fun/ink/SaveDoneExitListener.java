package com.obribex.drawing.fun.ink;

import android.content.DialogInterface;

/**
 * "Exit" in the save dialog: closes it and leaves the screen once.
 */
class SaveDoneExitListener implements DialogInterface.OnClickListener {
    final SaveSuccessRunnable owner;

    SaveDoneExitListener(SaveSuccessRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.exitOnDismiss = false;
        dialog.dismiss();
        owner.task.activity.exitActivity();
    }
}
