/*
 * Cancel button of a PicsShowActivity dialog: it only dismisses the dialog and leaves the activity
 * and its picture unchanged.
 */
package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;

class PicsShowReuploadCancelListener implements DialogInterface.OnClickListener {
    final PicsShowActivity activity;
    PicsShowReuploadCancelListener(PicsShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        arg0.dismiss();
    }
}
