/*
 * Runnable that saves a bitmap as a PNG at a path, then recycles it.
 */
package com.obribex.drawing.view;

import android.graphics.Bitmap;

import com.obribex.drawing.util.BitmapUtil;

class BitmapSaveTask implements Runnable {
    final DrawView saver;
    final Bitmap bitmap;
    final String path;

    BitmapSaveTask(DrawView drawView, Bitmap bitmap, String path) {
        this.saver = drawView;
        this.bitmap = bitmap;
        this.path = path;
    }

    @Override
    public void run() {
        try {
            BitmapUtil.saveAsPng(bitmap, path);
            // Skipped when saving throws, so a failed save leaves the bitmap unrecycled.
            bitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
