package com.obribex.drawing.fun.main;

import android.content.DialogInterface;

import com.obribex.drawing.util.ActivityStack;

/**
 * Dismisses the dialog, then finishes every activity held by ActivityStack.
 */
class DismissDialogListener3 implements DialogInterface.OnClickListener {
    final MainActivityNew activity;

    DismissDialogListener3(MainActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ActivityStack.finishAllActivities();
    }
}
