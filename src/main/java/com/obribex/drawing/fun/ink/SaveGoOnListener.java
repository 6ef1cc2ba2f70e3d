package com.obribex.drawing.fun.ink;

import android.content.DialogInterface;

/**
 * "Keep drawing" in the save dialog: closes it and stays on the canvas.
 */
class SaveGoOnListener implements DialogInterface.OnClickListener {
    final SaveSuccessRunnable owner;

    SaveGoOnListener(SaveSuccessRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.exitOnDismiss = false;
        dialog.dismiss();
    }
}
