/*
 * Writes the current painting to a PNG in the practice directory, named by the current time. The
 * painting is laid over the source image when one is set, or over the stored background color
 * otherwise. Any exception is printed and reported through AutoSaveFailedNotifier, posted with
 * runOnUiThread.
 */
package com.obribex.drawing.fun.watercolor;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.util.BitmapUtil;

class AutoSaveTask implements Runnable {
    final WaterColorDrawingActivity activity;

    AutoSaveTask(WaterColorDrawingActivity a) {
        this.activity = a;
    }

    @Override
    public void run() {
        DebugLog.logError("", "auto save");
        // Old temp files are cleared first, then tempFileName is replaced by the current
        // milliseconds, e.g. a time of 123456 gives practiceDir/123456.png.
        this.activity.deleteTempFiles();
        try {
            this.activity.tempFileName = "" + System.currentTimeMillis();
            String path = DrawingConfig.practiceDir + "/" + this.activity.tempFileName + ".png";
            if (this.activity.sourceImagePath != null) {
                DebugLog.logError("", "auto save bg bitmap");
                // The null and false arguments leave out the grid view, so the auto-save holds
                // only the painting and its background.
                BitmapUtil.saveOverlayWithWatermark(this.activity.paintView.getNowBitmap(), this.activity.sourceImagePath, path, null, 0, false);
            } else {
                DebugLog.logError("", "auto save bg color");
                BitmapUtil.saveWithWatermark(this.activity.paintView.getNowBitmap(), DrawingPrefs.newInstance().getPracticeBgColor(), path, null, 0, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.runOnUiThread(new AutoSaveFailedNotifier(this));
        }
    }
}
