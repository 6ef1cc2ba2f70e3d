/*
 * Image-loader callback that puts a loaded bitmap into an ImageView, first rescaling it so its
 * width equals the screen width. Height scales by the same factor, keeping the aspect ratio.
 * Start, failure and cancel do nothing, so the view keeps its previous content.
 */
package com.obribex.drawing.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.obribex.drawing.MainApp;

class ImageLoadListener implements ImageLoadingListener {
    final BannerView bannerView;
    final ImageView imageView;

    ImageLoadListener(BannerView bannerView, ImageView imageView) {
        this.bannerView = bannerView;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingStarted(String s, View view) {

    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        // Example: a 540×300 bitmap on a 1080-wide screen gives scale 2.0 and a 1080×600 copy. An
        // exact match skips the copy.
        if (bitmap.getWidth() != MainApp.getInstance().getScreenWidth()) {
            float scale = ((float) MainApp.getInstance().getScreenWidth())/bitmap.getWidth();
            Matrix m = new Matrix();
            m.setScale(scale, scale);
            Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, false);
            // The source is recycled only after the scaled copy has been created from it, and only
            // the copy is attached to the view.
            bitmap.recycle();
            imageView.setImageBitmap(bmp);
        } else {
            imageView.setImageBitmap(bitmap);
        }

    }

    @Override
    public void onLoadingCancelled(String s, View view) {

    }
}
