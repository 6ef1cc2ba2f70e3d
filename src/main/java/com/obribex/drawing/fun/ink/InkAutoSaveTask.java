/*
 * Writes an automatic PNG snapshot of the ink drawing into the ink directory, named by the current
 * time in milliseconds. It first deletes the activity's earlier temp files and records the new
 * name in tempFileName. It then composites the drawing bitmap over the current background picture
 * if there is one, or else over the preferred background color. Any exception is printed, and a
 * failure toast is posted to the UI thread.
 */
package com.obribex.drawing.fun.ink;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.util.BitmapUtil;

class InkAutoSaveTask implements Runnable {
    final InkDrawingActivity activity;

    InkAutoSaveTask(InkDrawingActivity inkDrawingActivity) {
        this.activity = inkDrawingActivity;
    }

    @Override
    public void run() {
        DebugLog.logError("", "auto save");
        this.activity.deleteTempFiles();
        try {
            this.activity.tempFileName = new StringBuilder().append("").append(System.currentTimeMillis()).toString();
            String destPath = DrawingConfig.inkDir + "/" + this.activity.tempFileName + ".png";
            // A non-null currentPicPath selects the picture overlay, and the return skips the
            // color save.
            if (this.activity.currentPicPath != null) {
                DebugLog.logError("", "save bg bitmap");
                BitmapUtil.saveOverlayWithWatermark(this.activity.drawingView.getDrawingBitmap(true),
                        this.activity.currentPicPath, destPath, null, 2, true);
                return;
            }
            DebugLog.logError("", "save bg color");
            BitmapUtil.saveWithWatermark(this.activity.drawingView.getDrawingBitmap(true),
                    DrawingPrefs.newInstance().getInkBgColor(), destPath, null, 2, true);
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.runOnUiThread(new InkAutoSaveFailedRunnable(this));
        }
    }
}
