/*
 * Dialog button handler that dismisses its dialog and then calls saveWithGridCheck(true) on the
 * activity.
 */
package com.obribex.drawing.fun.watercolor;

import android.content.DialogInterface;

class ConfirmSaveExitListener implements DialogInterface.OnClickListener {
    final WaterColorDrawingActivity activity;

    ConfirmSaveExitListener(WaterColorDrawingActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.saveWithGridCheck(true);
    }
}
