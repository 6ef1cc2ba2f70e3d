/*
 * Lays a PaddedMaskView over a ZoomView, both filling this layout, to crop an image. setCropImage
 * picks one horizontal padding, gives it to both views so the mask and the zoom view agree on the
 * crop frame, then resets the zoom view and loads the bitmap. The crop width and height are the
 * screen size minus twice the overlay's paddings, and getCropBitmap asks the zoom view for the
 * cropped result.
 */
package com.obribex.drawing.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;

/**
 * 裁剪图片的Layout，包含图片层和遮罩层
 */
public class DrawingClipImageLayout extends RelativeLayout {
    private ZoomView imageView;
    private PaddedMaskView overlayView;
    private int horizontalPadding;
    private boolean landscape;

    public DrawingClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ZoomView(context);
        overlayView = new PaddedMaskView(context);

        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(imageView, lp);
        // Added after the image view, so the mask is drawn on top of it.
        addView(overlayView, lp);
    }

    public void setCropImage(Bitmap bitmap,int minHeight,boolean landscape) {
        this.landscape = landscape;
        DebugLog.logError("", "getHeight()  =" + minHeight);
        // Starts from a quarter of the screen width and only grows from there.
        horizontalPadding = MainApp.getInstance().getScreenWidth() / 4;
        // Grows the padding in 10 px steps until the derived height drops below minHeight.
        // Example, portrait 1080x1920 with minHeight 900: padding 270 gives 540 then 960, 280
        // gives 520 then 924, 290 gives 500 then 888, which is below 900, so 290 is used.
        while(true) {
            int verticalPadding = MainApp.getInstance().getScreenWidth() - 2 * horizontalPadding;
            if(!this.landscape)
                verticalPadding = verticalPadding * MainApp.getInstance().getScreenHeight() / MainApp.getInstance().getScreenWidth();
            if(verticalPadding >= minHeight) {
                horizontalPadding += 10;
                continue;
            }
            else {
                DebugLog.logError("", "mHorizontalPadding=" + horizontalPadding);
                imageView.setCropPadding(horizontalPadding, landscape);
                overlayView.configure(horizontalPadding,landscape);

                // Reset runs before the new bitmap is set, so no zoom from an earlier image
                // carries over.
                imageView.reset();
                imageView.setImageBitmap(bitmap);

                return;
            }
        }
    }
    public int getCropHeight() {
        // Depends on the vertical padding computed inside the overlay during configure, so it is
        // only meaningful after setCropImage.
        return MainApp.getInstance().getScreenHeight() - 2 * overlayView.getVerticalpadding();
    }

    public int getCropWidth() {
        return MainApp.getInstance().getScreenWidth() - 2 * overlayView.getHorizontalPadding();
    }

    public Bitmap getCropBitmap() {
        return imageView.getCroppedBitmap();
    }
}
