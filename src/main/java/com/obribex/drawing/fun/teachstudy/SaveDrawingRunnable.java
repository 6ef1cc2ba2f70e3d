/*
 * Builds and writes the StudyActivity drawing the same way as the save-and-finish button, but
 * keeps the activity open. It reports the outcome with runOnUiThread: SaveSuccessRunnable gets the
 * written path, and SaveFailedRunnable gets this runnable. The activity's saved flag follows the
 * result.
 */
package com.obribex.drawing.fun.teachstudy;

import android.graphics.Bitmap;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.util.BitmapUtil;
import com.obribex.drawing.util.TimeUtil;
import com.obribex.drawing.view.ChangeBgPopup;

class SaveDrawingRunnable implements Runnable {
    final StudyActivity activity;

    SaveDrawingRunnable(StudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        boolean success = true;
        // The path is computed once before saving so the success dialog receives exactly the file
        // that was written.
        String path = DrawingConfig.getDrawnDirPath(this.activity.painting.type, this.activity.painting.name) + TimeUtil.currentSecondMillis() + ".png";
        try {
            Bitmap temp;
            int index = DrawingPrefs.newInstance().getDrawingBgId();
            // An index of -1 means no preferred background, so the cropped image file is used
            // instead.
            if (index != -1) {
                temp = BitmapUtil.overlayFromFile(this.activity.drawingView.getNowBitmap(), ChangeBgPopup.bgImagesAll[index], ChangeBgPopup.maxWidth);
                BitmapUtil.saveWithScan(temp, path, false);
            } else {
                Bitmap selectedBmp = BitmapUtil.decodeSampled(DrawingConfig.cropedPath, this.activity.canvasLayout.getWidth(), this.activity.canvasLayout.getWidth(), null);
                Bitmap saveBitmap = BitmapUtil.overlay(this.activity.drawingView.getNowBitmap(), selectedBmp);
                BitmapUtil.saveWithScan(saveBitmap, path, false);
                // The decoded source is freed once the combined bitmap is on disk.
                try {
                    selectedBmp.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                temp = saveBitmap;
            }
            try {
                temp.recycle();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // This is reached only after the write and both recycle attempts succeed or are
            // swallowed.
            this.activity.saved = true;
        } catch (Exception e3) {
            success = false;
            // A failure clears the flag, so the drawing still counts as unsaved.
            this.activity.saved = false;
            e3.printStackTrace();
        }
        if (success) {
            // The result dialogs are posted to the UI thread, so this runnable can run on a worker
            // thread.
            this.activity.runOnUiThread(new SaveSuccessRunnable(this, path));
        } else {
            this.activity.runOnUiThread(new SaveFailedRunnable(this));
        }
    }
}
