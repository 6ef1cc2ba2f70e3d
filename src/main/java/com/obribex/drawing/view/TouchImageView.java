package com.obribex.drawing.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * A TouchView for showing a picture: the picture is fitted whole into the view and centred, and
 * can then be pinched and dragged. A tap (release within 3 px) clicks the view.
 */
public class TouchImageView extends TouchView {

    public TouchImageView(Context context) {
        super(context);
        setOnTouchListener(new ZoomImageTouchListener(this));
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(new ZoomImageTouchListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        fitImage();
    }

    /**
     * Pictures often arrive after layout (the image loader sets them later), so each new one is
     * fitted at once when the view already has its size.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor may set a drawable before this class's fields exist.
        if (matrix != null) {
            fitImage();
        }
    }

    /**
     * At zoom 1 the picture takes the largest size that fits the view, e.g. 2000x1000 in a
     * 1000x1000 view becomes 1000x500 with 250 px free above and below. contentWidth/Height
     * become that fitted size, which the zoom and drag limits work from. A zoomed view is left
     * as it is.
     */
    void fitImage() {
        Drawable drawable = getDrawable();
        if (drawable == null || viewWidth == 0 || viewHeight == 0 || scale != 1f) {
            return;
        }
        int imageWidth = drawable.getIntrinsicWidth();
        int imageHeight = drawable.getIntrinsicHeight();
        if (imageWidth <= 0 || imageHeight <= 0) {
            return;
        }
        float fit = Math.min((float) viewWidth / imageWidth, (float) viewHeight / imageHeight);
        float spaceX = (viewWidth - fit * imageWidth) / 2;
        float spaceY = (viewHeight - fit * imageHeight) / 2;
        matrix.setScale(fit, fit);
        matrix.postTranslate(spaceX, spaceY);
        contentWidth = viewWidth - 2 * spaceX;
        contentHeight = viewHeight - 2 * spaceY;
        setImageMatrix(matrix);
    }
}
