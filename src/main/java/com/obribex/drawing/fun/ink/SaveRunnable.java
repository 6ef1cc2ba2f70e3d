package com.obribex.drawing.fun.ink;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.util.BitmapUtil;

/**
 * Writes the drawing to inkDir/<ms>.png on the thread pool, over the background picture if one is
 * set, else over the background colour, with the grid when withGrid. The result goes back to the UI
 * thread.
 */
class SaveRunnable implements Runnable {
    final InkDrawingActivity activity;
    final boolean withGrid;
    final boolean showSaveDialog;

    /**
     * withGrid is the second argument of InkDrawingActivity.saveDrawing (true only from
     * GridSaveListener); showSaveDialog is true when the save dialog is to follow.
     */
    SaveRunnable(InkDrawingActivity activity, boolean withGrid, boolean showSaveDialog) {
        this.activity = activity;
        this.withGrid = withGrid;
        this.showSaveDialog = showSaveDialog;
    }

    @Override
    public void run() {
        try {
            activity.savedFilePath = DrawingConfig.inkDir + "/" + System.currentTimeMillis() + ".png";
            if (activity.currentPicPath != null) {
                DebugLog.logError("", "save bg bitmap");
                BitmapUtil.saveOverlayWithWatermark(activity.drawingView.getDrawingBitmap(true),
                        activity.currentPicPath, activity.savedFilePath,
                        withGrid ? activity.gridLineView : null, 2, true);
            } else {
                DebugLog.logError("", "save bg color");
                BitmapUtil.saveWithWatermark(activity.drawingView.getDrawingBitmap(true),
                        DrawingPrefs.newInstance().getInkBgColor(), activity.savedFilePath,
                        withGrid ? activity.gridLineView : null, 2, true);
            }
            activity.runOnUiThread(new SaveSuccessRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new SaveFailedRunnable(this));
        }
    }
}
