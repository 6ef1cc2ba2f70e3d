package com.obribex.drawing.fun.ink;

import android.content.DialogInterface;

/**
 * "Save" in the exit dialog: the same save as the OK button, grid question included.
 */
class SaveExitListener implements DialogInterface.OnClickListener {
    final InkDrawingActivity activity;

    SaveExitListener(InkDrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.saveWithGridCheck(true);
    }
}
