/*
 * Dialog button handler whose only action is to dismiss the clicked dialog, leaving the canvas and
 * activity state unchanged.
 */
package com.obribex.drawing.fun.sketcher;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final SketcherDrawingActivity activity;

    DismissDialogListener(SketcherDrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
