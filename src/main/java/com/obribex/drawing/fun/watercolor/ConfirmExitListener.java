/*
 * Dialog button handler that dismisses its dialog first and then calls exitPractice on the
 * activity, without starting a save.
 */
package com.obribex.drawing.fun.watercolor;

import android.content.DialogInterface;

class ConfirmExitListener implements DialogInterface.OnClickListener {
    final WaterColorDrawingActivity activity;

    ConfirmExitListener(WaterColorDrawingActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.exitPractice();
    }
}
