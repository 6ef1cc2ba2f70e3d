/*
 * Writes the current painting to a new PNG in the practice directory, named by the current time,
 * and records its path in drawingTempPath for sharing. The painting is laid over the source image
 * when one is set, or over the stored background color otherwise. The grid view is drawn in only
 * when useLineView is set. Success and failure are reported through runnables posted to the UI
 * thread.
 */
package com.obribex.drawing.fun.watercolor;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.util.BitmapUtil;

class SaveToFileTask implements Runnable {
    final WaterColorDrawingActivity activity;
    final boolean showShare;
    final boolean useLineView;

    SaveToFileTask(WaterColorDrawingActivity a, boolean withLineView, boolean withShare) {
        this.activity = a;
        this.useLineView = withLineView;
        this.showShare = withShare;
    }

    @Override
    public void run() {
        try {
            String ts = "" + System.currentTimeMillis();
            this.activity.drawingTempPath = DrawingConfig.practiceDir + "/" + ts + ".png";
            if (this.activity.sourceImagePath != null) {
                DebugLog.logError("", "save bg bitmap");
                BitmapUtil.saveOverlayWithWatermark(this.activity.paintView.getNowBitmap(), this.activity.sourceImagePath, this.activity.drawingTempPath, this.useLineView ? this.activity.gridLineView : null, 0, false);
            } else {
                DebugLog.logError("", "save bg color");
                BitmapUtil.saveWithWatermark(this.activity.paintView.getNowBitmap(), DrawingPrefs.newInstance().getPracticeBgColor(), this.activity.drawingTempPath, this.useLineView ? this.activity.gridLineView : null, 0, false);
            }
            // exitOnDismiss is set before the success dialog exists, so closing that dialog exits
            // unless a button clears the flag.
            this.activity.exitOnDismiss = true;
            this.activity.runOnUiThread(new SaveSuccessRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
            // drawingTempPath keeps the new path even when the write fails.
            this.activity.runOnUiThread(new SaveFailedRunnable(this));
        }
    }
}
