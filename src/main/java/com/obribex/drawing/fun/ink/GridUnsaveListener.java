package com.obribex.drawing.fun.ink;

import android.content.DialogInterface;

/**
 * Answer of the grid question before saving: the picture is saved without the grid.
 * The showSaveDialog flag is passed on.
 */
class GridUnsaveListener implements DialogInterface.OnClickListener {
    final InkDrawingActivity activity;
    final boolean showSaveDialog;

    GridUnsaveListener(InkDrawingActivity activity, boolean showSaveDialog) {
        this.activity = activity;
        this.showSaveDialog = showSaveDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.saveDrawing(showSaveDialog, false);
    }
}
