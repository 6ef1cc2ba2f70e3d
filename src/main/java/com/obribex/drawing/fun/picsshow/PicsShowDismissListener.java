/*
 * Dialog button handler that only dismisses the dialog; the held activity is not touched on click.
 */
package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;

class PicsShowDismissListener implements DialogInterface.OnClickListener {
    final PicsShowActivity activity;
    PicsShowDismissListener(PicsShowActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
