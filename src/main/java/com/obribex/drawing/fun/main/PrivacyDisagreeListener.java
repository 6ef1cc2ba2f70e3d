/*
 * Handles the disagree button of the privacy dialog: it dismisses the dialog and then calls
 * ActivityStack.finishAllActivities to close the tracked screens. The stored activity is never
 * read.
 */
package com.obribex.drawing.fun.main;

import android.content.DialogInterface;

import com.obribex.drawing.util.ActivityStack;

/**
 * "不同意并退出APP" (disagree and quit) button of the privacy dialog
 */
class PrivacyDisagreeListener implements DialogInterface.OnClickListener {

    final MainActivityNew activity;

    PrivacyDisagreeListener(MainActivityNew mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ActivityStack.finishAllActivities();
    }
}
