package com.obribex.drawing.fun.ink;

import android.content.DialogInterface;

/**
 * "Don't save" in the exit dialog: leaves the screen, dropping the drawing.
 */
class UnsaveExitListener implements DialogInterface.OnClickListener {
    final InkDrawingActivity activity;

    UnsaveExitListener(InkDrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.exitActivity();
    }
}
