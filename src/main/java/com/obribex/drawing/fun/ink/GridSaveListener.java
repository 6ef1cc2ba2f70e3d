package com.obribex.drawing.fun.ink;

import android.content.DialogInterface;

/**
 * Answer of the grid question before saving: the grid is drawn into the saved picture.
 * The showSaveDialog flag is passed on.
 */
class GridSaveListener implements DialogInterface.OnClickListener {
    final InkDrawingActivity activity;
    final boolean showSaveDialog;

    GridSaveListener(InkDrawingActivity activity, boolean showSaveDialog) {
        this.activity = activity;
        this.showSaveDialog = showSaveDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.saveDrawing(showSaveDialog, true);
    }
}
