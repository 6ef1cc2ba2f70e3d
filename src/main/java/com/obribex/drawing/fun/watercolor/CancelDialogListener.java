/*
 * Dialog button listener whose only action is to dismiss its dialog; the activity it holds is left
 * unchanged.
 */
package com.obribex.drawing.fun.watercolor;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final WaterColorDrawingActivity activity;

    CancelDialogListener(WaterColorDrawingActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
