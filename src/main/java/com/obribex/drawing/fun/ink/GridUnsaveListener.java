package com.obribex.drawing.fun.ink;

import android.content.DialogInterface;

/**
 * Answer of the grid question before saving: the picture is saved without the grid.
 * The exit flag is passed on.
 */
class GridUnsaveListener implements DialogInterface.OnClickListener {
    final InkDrawingActivity activity;
    final boolean exit;

    GridUnsaveListener(InkDrawingActivity activity, boolean exit) {
        this.activity = activity;
        this.exit = exit;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.saveDrawing(exit, false);
    }
}
