package com.obribex.drawing.fun.ink;

import android.content.DialogInterface;

/**
 * Answer of the grid question before saving: the grid is drawn into the saved picture.
 * The exit flag is passed on.
 */
class GridSaveListener implements DialogInterface.OnClickListener {
    final InkDrawingActivity activity;
    final boolean exit;

    GridSaveListener(InkDrawingActivity activity, boolean exit) {
        this.activity = activity;
        this.exit = exit;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.saveDrawing(exit, true);
    }
}
