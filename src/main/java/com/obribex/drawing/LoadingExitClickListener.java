/*
 * Handles the exit choice of the loading screen's dialog: it dismisses the dialog, finishes every
 * activity tracked by ActivityStack, then finishes the loading activity itself.
 */
package com.obribex.drawing;

import android.content.DialogInterface;

import com.obribex.drawing.util.ActivityStack;

class LoadingExitClickListener implements DialogInterface.OnClickListener {

    final LoadingActivity activity;

    LoadingExitClickListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ActivityStack.finishAllActivities();
        activity.finish();
    }
}
