package com.obribex.drawing.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.obribex.drawing.MainApp;

/**
 * The picture layer of DrawingClipImageLayout: an image that can be pinched, dragged and
 * double-tapped to zoom, and that always covers the crop frame. The frame has the same geometry
 * as PaddedMaskView's: horizontalPadding on the left and right, and a height of the screen width
 * less both paddings (scaled by screen height / width unless keepAspect), centred vertically.
 */
public class ZoomView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener {

    /** The zoom a double tap goes to; pinching stops there too (or at minScale if larger). */
    public static final float MAX_SCALE = 4.0f;

    /** The zoom at which the picture just covers the crop frame. */
    float minScale = 1.0f;

    /** True while a ZoomRunnable is stepping the zoom. */
    boolean animating;

    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    private int horizontalPadding;
    private boolean keepAspect;
    // Set by reset(): the next picture (or size) is fitted to the frame again.
    private boolean needsFit = true;

    private float lastX, lastY;
    private int lastPointerCount;

    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, this);
        gestureDetector = new GestureDetector(context, new ZoomDoubleTapListener(this));
    }

    /**
     * Takes the crop frame's side padding and whether the frame is square (keepAspect) or has the
     * screen's aspect.
     */
    public void setCropPadding(int horizontalPadding, boolean keepAspect) {
        this.horizontalPadding = horizontalPadding;
        this.keepAspect = keepAspect;
    }

    /**
     * Drops the current zoom and position; the next picture is fitted to the frame.
     */
    public void reset() {
        animating = false;
        matrix.reset();
        needsFit = true;
        setImageMatrix(matrix);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor may set a drawable before this class's fields exist.
        if (matrix != null) {
            fitToFrame();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        needsFit = true;
        fitToFrame();
    }

    /** The picture's current zoom (1 = its own pixel size). */
    public final float getScale() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * The crop frame in view coordinates, e.g. a 1080x1920 view with padding 270 and keepAspect
     * gives (270, 690)-(810, 1230).
     */
    Rect getCropRect() {
        int innerHeight = MainApp.getInstance().getScreenWidth() - horizontalPadding * 2;
        if (!keepAspect) {
            innerHeight = MainApp.getInstance().getScreenHeight() * innerHeight
                    / MainApp.getInstance().getScreenWidth();
        }
        int verticalPadding = (getHeight() - innerHeight) / 2;
        return new Rect(horizontalPadding, verticalPadding, getWidth() - horizontalPadding,
                getHeight() - verticalPadding);
    }

    /**
     * The part of the picture inside the crop frame, as shown (zoom and position applied). The
     * caller owns the returned bitmap.
     */
    public Bitmap getCroppedBitmap() {
        Bitmap whole = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(whole);
        draw(canvas);
        Rect crop = getCropRect();
        Bitmap cropped = Bitmap.createBitmap(whole, crop.left, crop.top, crop.width(), crop.height());
        if (cropped != whole) {
            whole.recycle();
        }
        return cropped;
    }

    /**
     * Scales the picture so it just covers the frame and centres it on the frame, e.g. a 1000x500
     * picture and a 540x540 frame give minScale 1.08.
     */
    private void fitToFrame() {
        Drawable drawable = getDrawable();
        if (!needsFit || drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int imageWidth = drawable.getIntrinsicWidth();
        int imageHeight = drawable.getIntrinsicHeight();
        if (imageWidth <= 0 || imageHeight <= 0) {
            return;
        }
        Rect crop = getCropRect();
        minScale = Math.max((float) crop.width() / imageWidth, (float) crop.height() / imageHeight);
        matrix.setScale(minScale, minScale);
        matrix.postTranslate(crop.exactCenterX() - imageWidth * minScale / 2,
                crop.exactCenterY() - imageHeight * minScale / 2);
        setImageMatrix(matrix);
        needsFit = false;
    }

    /**
     * Moves the picture back so that it covers the crop frame with no gap on any side.
     */
    void checkBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(image);
        Rect crop = getCropRect();
        float dx = 0, dy = 0;
        if (image.left > crop.left) {
            dx = crop.left - image.left;
        } else if (image.right < crop.right) {
            dx = crop.right - image.right;
        }
        if (image.top > crop.top) {
            dy = crop.top - image.top;
        } else if (image.bottom < crop.bottom) {
            dy = crop.bottom - image.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (getDrawable() == null || animating) {
            return true;
        }
        float scale = getScale();
        float maxScale = Math.max(MAX_SCALE, minScale);
        float factor = detector.getScaleFactor();
        // Clamps the step so the zoom stays between minScale and maxScale.
        if (scale * factor > maxScale) {
            factor = maxScale / scale;
        } else if (scale * factor < minScale) {
            factor = minScale / scale;
        }
        matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        checkBounds();
        setImageMatrix(matrix);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    /**
     * Pinch, double tap, and dragging by the centre of the fingers on the screen.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        scaleDetector.onTouchEvent(event);

        float x = 0, y = 0;
        int pointerCount = event.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= pointerCount;
        y /= pointerCount;
        // A change in the number of fingers starts the drag afresh from their new centre.
        if (pointerCount != lastPointerCount) {
            lastX = x;
            lastY = y;
        }
        lastPointerCount = pointerCount;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!animating && getDrawable() != null) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    checkBounds();
                    setImageMatrix(matrix);
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastPointerCount = 0;
                break;
        }
        return true;
    }

    /**
     * Steps the zoom towards targetScale about (x, y) by 7 % per frame (16 ms), then sets it
     * exactly and clears animating.
     */
    class ZoomRunnable implements Runnable {
        static final float STEP_IN = 1.07f;
        static final float STEP_OUT = 0.93f;

        private final float targetScale;
        private final float x;
        private final float y;
        private final float step;

        ZoomRunnable(float targetScale, float x, float y) {
            this.targetScale = targetScale;
            this.x = x;
            this.y = y;
            step = getScale() < targetScale ? STEP_IN : STEP_OUT;
        }

        @Override
        public void run() {
            matrix.postScale(step, step, x, y);
            checkBounds();
            setImageMatrix(matrix);
            float scale = getScale();
            if ((step > 1f && scale < targetScale) || (step < 1f && scale > targetScale)) {
                postDelayed(this, 16);
            } else {
                float last = targetScale / scale;
                matrix.postScale(last, last, x, y);
                checkBounds();
                setImageMatrix(matrix);
                animating = false;
            }
        }
    }
}
