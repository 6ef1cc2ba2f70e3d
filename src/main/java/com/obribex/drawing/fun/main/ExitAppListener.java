/*
 * Dialog button that closes the whole app through ActivityStack rather than finishing only its own
 * screen; onClick never reads the MainActivityNew it holds.
 */
package com.obribex.drawing.fun.main;

import android.content.DialogInterface;

import com.obribex.drawing.util.ActivityStack;

/**
 * Dismisses the dialog, then finishes every activity held by ActivityStack.
 */
class ExitAppListener implements DialogInterface.OnClickListener {
    final MainActivityNew activity;

    ExitAppListener(MainActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ActivityStack.finishAllActivities();
    }
}
