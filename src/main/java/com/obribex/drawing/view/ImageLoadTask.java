/*
 * Decodes an image file off the UI thread, optionally blurred and corner-rounded, and stores it in
 * the view's bitmap field. It then posts ExImageViewUpdater to the UI thread to display it. Any
 * exception, including a view context that is not an Activity, is only printed and leaves the view
 * unchanged.
 */
package com.obribex.drawing.view;

import android.app.Activity;

import com.obribex.drawing.util.BitmapBlur;
import com.obribex.drawing.util.BitmapUtil;

class ImageLoadTask implements Runnable {

    final ExImageView imageView;
    final boolean blur;
    final String path;
    final int reqWidth;
    final int reqHeight;
    final boolean roundCorners;
    final boolean loading;
    final boolean fading;

    ImageLoadTask(
            ExImageView imageView,
            boolean blur,
            String path,
            int reqWidth,
            int reqHeight,
            boolean roundCorners,
            boolean loading,
            boolean fading) {
        this.imageView = imageView;
        this.blur = blur;
        this.path = path;
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
        this.roundCorners = roundCorners;
        this.loading = loading;
        this.fading = fading;
    }

    @Override
    public void run() {
        try {
            if (blur) {
                // The blur path decodes at twice the requested size, e.g. 200x160 for a 100x80
                // request, then asks BitmapBlur for a reqWidth by reqHeight result.
                BitmapBlur bb = new BitmapBlur(BitmapUtil.decodeSampled(path, reqWidth * 2, reqHeight * 2, null));
                imageView.bitmap = bb.blur(reqWidth, reqHeight, path);
            } else {
                imageView.bitmap = BitmapUtil.decodeSampled(path, reqWidth, reqHeight, null);
            }

            if (roundCorners) {
                imageView.bitmap = BitmapUtil.roundCorners(imageView.bitmap, reqWidth, reqHeight);
            }

            ((Activity) imageView.context).runOnUiThread(new ExImageViewUpdater(this));
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }
}
