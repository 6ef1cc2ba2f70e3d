/*
 * Dialog button listener for the main activity that just dismisses the dialog, with no other
 * effect.
 */
package com.obribex.drawing.fun.main;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final MainActivityNew activity;

    DismissDialogListener(MainActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
