/*
 * Dialog button handler for the ink screen that only dismisses the dialog; onClick never uses the
 * stored activity reference.
 */
package com.obribex.drawing.fun.ink;

import android.content.DialogInterface;

class InkDialogDismissListener implements DialogInterface.OnClickListener {
    final InkDrawingActivity activity;

    InkDialogDismissListener(InkDrawingActivity inkDrawingActivity) {
        this.activity = inkDrawingActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
