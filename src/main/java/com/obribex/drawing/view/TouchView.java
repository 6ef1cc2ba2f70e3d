/*
 * ImageView that pans and pinch-zooms its image through the image matrix, mirroring each scale and
 * translation to an optional OnScaleMoveListener. Touches go to the ZoomViewTouchListener set in
 * init(); the ScaleGestureDetector feeds ScaleListener, which keeps scale within minScale and
 * maxScale. After each resize or scale step, constrainTranslation() shifts the matrix so content
 * smaller than the view stays inside it and larger content covers it.
 */
package com.obribex.drawing.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/*
 *  Extends ImageView to add pinch zooming and panning.
 */
@SuppressLint("NewApi")
public class TouchView extends ImageView {

    Context context;

    Matrix matrix;

    // Touch modes
    static final int MODE_NONE = 0;
    static final int MODE_DRAG = 1;
    static final int MODE_ZOOM = 2;
    /**
     * Switched to MODE_ZOOM in onScaleBegin and back to MODE_NONE by reset().
     */
    int mode = MODE_NONE;

    // For fling
    static final int STATE_FLING = 5;

    // Size of view and previous view size
    int viewWidth, viewHeight, lastWidth, lastHeight;

    // Touch points
    PointF lastTouch = new PointF();
    PointF startTouch = new PointF();

    // Size in pixels of drawn image
    protected float contentWidth, contentHeight;

    float minScale = 1f;
    float maxScale = 8f;
    /**
     * scale is the product of all pinch factors applied so far and stays within minScale and
     * maxScale.
     */
    float scale = 1f;

    // Matrix values
    float[] values;

    ScaleGestureDetector scaleDetector;

    // Interface which can be used to drive this view
    public interface OnScaleMoveListener {
        public void onTranslate(float dx, float dy);

        public void onScale(float scalex, float scaley, float px, float py);

        public void onReset();
    }

    ;

    OnScaleMoveListener listener;

    /**
     * Restores the state init() sets up, plus scale 1 and MODE_NONE, giving an identity matrix
     * again.
     */
    public void reset() {
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        matrix = new Matrix();
        values = new float[9];
        setImageMatrix(matrix);
        setScaleType(ScaleType.MATRIX);

        lastTouch = new PointF();
        startTouch = new PointF();
        scale = 1f;
        mode = MODE_NONE;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Work is done only when the measured size changes and neither side is zero, so repeated
        // passes with the same size leave the matrix alone.
        if (lastWidth != viewWidth || lastHeight != viewHeight) {
            if (viewWidth != 0 && viewHeight != 0) {
                lastHeight = viewHeight;
                lastWidth = viewWidth;

                // Set view to natural size
                if (scale == 1f) {
                    // Reached only at scale 1: the matrix is reset to identity and the content
                    // size becomes the full view size; when zoomed, the previous content size is
                    // kept.
                    float scaleX = 1f;
                    float scaleY = 1f;

                    matrix.setScale(scaleX, scaleY);

                    // Notify listener
                    if (listener != null)
                        listener.onScale(scaleX, scaleY, 0, 0);

                    float redundantXSpace = 0f;
                    float redundantYSpace = 0f;

                    matrix.postTranslate(redundantXSpace, redundantYSpace);

                    // Notify listener
                    if (listener != null)
                        listener.onTranslate(redundantXSpace, redundantYSpace);

                    contentWidth = viewWidth - 2 * redundantXSpace;
                    contentHeight = viewHeight - 2 * redundantYSpace;

                    setImageMatrix(matrix);
                }

                // Runs at every scale, since a new view size changes the allowed translation
                // range.
                constrainTranslation();
            }
        }
    }

    public void setMaxZoom(float x) {
        this.maxScale = x;
    }

    public void setOnScaleMoveListener(OnScaleMoveListener l) {
        this.listener = l;
    }

    //--------------------------------------------------------------------------
    private void init(Context context) {
        super.setClickable(true);
        this.context = context;
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        matrix = new Matrix();
        values = new float[9];
        setImageMatrix(matrix);
        setScaleType(ScaleType.MATRIX);

        setOnTouchListener(new ZoomViewTouchListener(this));
    }

    public TouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchView(Context context) {
        super(context);
        init(context);
    }

    // Pinch zoom scaling
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            mode = MODE_ZOOM;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();

            float previousScale = scale;
            scale *= scaleFactor;

            if (scale > maxScale) {
                scale = maxScale;

                // Recomputes the factor so the applied step lands exactly on the limit: scale 6
                // times factor 2 gives 12, clamped to 8, so the factor becomes 8/6, about 1.33.
                scaleFactor = maxScale / previousScale;
            } else if (scale < minScale) {
                scale = minScale;

                scaleFactor = minScale / previousScale;
            }
            // While either scaled side still fits in the view, zoom around the view centre; once
            // both overflow, zoom around the fingers' focus point.
            if (contentWidth * scale <= viewWidth || contentHeight * scale <= viewHeight) {
                matrix.postScale(scaleFactor, scaleFactor, viewWidth / 2, viewHeight / 2);
                if (listener != null)
                    listener.onScale(scaleFactor, scaleFactor, viewWidth / 2, viewHeight / 2);
            } else {
                matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());

                if (listener != null)
                    listener.onScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());

            }

            // Zooming out can expose blank space, so the translation is corrected after each step.
            constrainTranslation();

            return true;
        }
    }

    // Constrain so images do not move off of screen or leave blank space on both sides
    void constrainTranslation() {
        matrix.getValues(values);
        float transX = values[Matrix.MTRANS_X];
        float transY = values[Matrix.MTRANS_Y];

        // Constrain translation
        float deltaX = computeOffset(transX, viewWidth, contentWidth * scale);
        float deltaY = computeOffset(transY, viewHeight, contentHeight * scale);

        // The listener hears only non-zero corrections.
        if (deltaX != 0 || deltaY != 0) {
            matrix.postTranslate(deltaX, deltaY);

            if (listener != null)
                listener.onTranslate(deltaX, deltaY);
        }
    }

    float edgeOffset(float trans, float viewSize, float scaledImageSize) {
        return scaledImageSize <= viewSize ? 0f : trans;
    }

    /**
     * Returns the shift that moves translation v into its allowed range: content smaller than the
     * view may sit anywhere inside it (0 to size minus contentSize), larger content must cover it
     * (size minus contentSize to 0); for size 100 and content 200, v = 20 returns -20 and v = -150
     * returns 50.
     */
    float computeOffset(float v, float size, float contentSize) {
        float minTrans, maxTrans;
        if (contentSize <= size) {
            maxTrans = size - contentSize;
            minTrans = 0;
        } else {
            maxTrans = 0;
            minTrans = size - contentSize;
        }

        if (v < minTrans)
            return -v + minTrans;
        if (v > maxTrans)
            return -v + maxTrans;

        return 0;
    }
}
