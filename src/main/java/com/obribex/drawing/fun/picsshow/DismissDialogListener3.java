package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;

/**
 * Only dismisses the dialog; the held activity is never used.
 */
class DismissDialogListener3 implements DialogInterface.OnClickListener {
    final PicsShowActivity activity;
    DismissDialogListener3(PicsShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        arg0.dismiss();
    }
}
