/*
 * Button handler for a PicsShowActivity dialog that only dismisses the dialog; the click never
 * uses the stored activity.
 */
package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;

class DismissCheckDialogListener implements DialogInterface.OnClickListener {
    final PicsShowActivity activity;
    DismissCheckDialogListener(PicsShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
