package com.obribex.drawing.fun.ink;

import android.content.DialogInterface;

/**
 * "Cancel" in the exit dialog: only closes it, the user keeps drawing.
 */
class CancelExitListener implements DialogInterface.OnClickListener {
    final InkDrawingActivity activity;

    CancelExitListener(InkDrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
