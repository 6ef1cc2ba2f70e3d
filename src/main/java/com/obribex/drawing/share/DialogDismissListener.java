/*
 * On dismissal, casts the dialog to FeedbackDialog and calls clearViews, so it must only be set on
 * a FeedbackDialog.
 */
package com.obribex.drawing.share;

import android.content.DialogInterface;

import com.obribex.drawing.view.FeedbackDialog;

final class DialogDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public void onDismiss(DialogInterface dialog) {
        ((FeedbackDialog)dialog).clearViews();
    }
}
