package com.obribex.drawing.fun.ink;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.view.PaintInkPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * The ink canvas. Touch points go through a PointSmoother, and each smoothed point becomes a round
 * dab; dabs are joined by filling the gap between two points with more dabs. The pen type picks the
 * dab width: TYPE_FOUNTAIN follows the pen's speed (fast is thin, slow is thick) between the min
 * and max width set by setStrokeSize, TYPE_WHITEBOARD keeps the max width with a hard edge and
 * TYPE_FELTTIP keeps it with a soft edge.
 * <p>
 * A pen stroke is drawn opaque into a stroke layer and laid onto the ink bitmap with the pen
 * alpha when the finger lifts, so its own overlaps do not darken. The pen colour
 * Color.TRANSPARENT is the eraser: its dabs clear the ink bitmap directly.
 * <p>
 * Every finished stroke keeps its dabs, so undo redraws the remaining strokes on a blank bitmap.
 */
public class InkView extends View implements PointSmoother.FilterListener {

    /**
     * Returned by undo when a stroke is being drawn or the canvas has no bitmap yet.
     */
    public static final int UNDO_BUSY = -1;
    /**
     * Returned by undo when no stroke is left; same value as InkDrawingActivity.NO_UNDO_CODE.
     */
    public static final int UNDO_NONE = -2;

    /**
     * Speed, in dp per millisecond, at which a fountain stroke reaches its min width.
     */
    private static final float FULL_SPEED_DP_PER_MS = 1.5f;
    /**
     * Share of the gap to the speed's width that a fountain stroke closes at each point, so the
     * width changes gradually.
     */
    private static final float WIDTH_EASING = 0.35f;
    /**
     * Gap between two joining dabs as a share of the smaller radius.
     */
    private static final float DAB_SPACING = 0.3f;

    private static final int SMOOTHER_CAPACITY = 4;
    private static final float POSITION_DECAY = 0.7f;
    private static final float PRESSURE_DECAY = 0.5f;

    /**
     * Sample kind that marks the end of a stroke for PointSmoother.
     */
    private static final int KIND_END = 2;

    public interface OnDrawingListener {
        void onStrokeStart();

        void onStrokeEnd();
    }

    /**
     * One finished or running stroke: its settings and its dabs as x, y, radius triples.
     */
    static class Stroke {
        final int color;
        final int alpha;
        final int type;
        final boolean eraser;
        /**
         * Radius of the soft edge, 0 for a hard edge.
         */
        final float edgeBlur;
        float[] dabs = new float[60];
        int size;

        Stroke(int color, int alpha, int type, float edgeBlur) {
            this.color = color;
            this.alpha = alpha;
            this.type = type;
            this.eraser = color == Color.TRANSPARENT;
            this.edgeBlur = edgeBlur;
        }

        void add(float x, float y, float r) {
            if (size + 3 > dabs.length) {
                float[] grown = new float[dabs.length * 2];
                System.arraycopy(dabs, 0, grown, 0, size);
                dabs = grown;
            }
            dabs[size++] = x;
            dabs[size++] = y;
            dabs[size++] = r;
        }

        int count() {
            return size / 3;
        }
    }

    private OnDrawingListener mOnDrawingListener;
    private final PointSmoother smoother;
    private final List<Stroke> strokes = new ArrayList<Stroke>();
    private Stroke current;

    private Bitmap inkBitmap;
    private Canvas inkCanvas;
    private Bitmap layerBitmap;
    private Canvas layerCanvas;

    private final Paint dabPaint;
    private final Paint eraserPaint;
    private final Paint layerPaint;
    private final Paint bitmapPaint;

    private int backgroundColor = Color.TRANSPARENT;
    private int penColor = Color.BLACK;
    private int penAlpha = 255;
    private int penType = PaintInkPopup.TYPE_FOUNTAIN;
    private float minWidth = 1f;
    private float maxWidth = 10f;

    private final float fullSpeed;
    private float lastX, lastY, lastRadius;
    private long lastTime;
    private boolean hasLast;

    public InkView(Context context) {
        super(context);
        smoother = new PointSmoother(SMOOTHER_CAPACITY, POSITION_DECAY, PRESSURE_DECAY, this);
        fullSpeed = FULL_SPEED_DP_PER_MS * context.getResources().getDisplayMetrics().density;

        dabPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dabPaint.setStyle(Paint.Style.FILL);

        eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        eraserPaint.setStyle(Paint.Style.FILL);
        eraserPaint.setColor(Color.BLACK);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        layerPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    }

    public void setmOnDrawingListener(OnDrawingListener listener) {
        this.mOnDrawingListener = listener;
    }

    /**
     * Colour drawn under the ink on screen only; saved bitmaps hold the ink alone.
     */
    public void setDrawingBackground(int color) {
        backgroundColor = color;
        invalidate();
    }

    /**
     * Color.TRANSPARENT turns the pen into the eraser. Takes effect from the next stroke.
     */
    public void setPenColor(int color) {
        penColor = color;
    }

    /**
     * One of PaintInkPopup.STYLE_VALUES; an unknown type draws like TYPE_WHITEBOARD.
     */
    public void setPenType(int type) {
        penType = type;
    }

    /**
     * Widths in pixels. Only TYPE_FOUNTAIN uses min; the other types draw at max. Equal values
     * give a constant width.
     */
    public void setStrokeSize(float min, float max) {
        minWidth = Math.max(1f, Math.min(min, max));
        maxWidth = Math.max(1f, Math.max(min, max));
    }

    /**
     * Transparency in percent, as the alpha popup shows it: 0 is opaque, 100 invisible.
     */
    public void setPenAlpha(int transparency) {
        int t = Math.max(0, Math.min(100, transparency));
        penAlpha = 255 * (100 - t) / 100;
    }

    public boolean hasStrokes() {
        return !strokes.isEmpty();
    }

    /**
     * Number of finished strokes, erasing included.
     */
    public int getCount() {
        return strokes.size();
    }

    /**
     * Removes the last stroke. Returns 0 when done, UNDO_BUSY (-1) while a stroke is being drawn
     * or before the canvas has its bitmap, UNDO_NONE (-2) when there is nothing to undo.
     */
    public int undo() {
        if (current != null || inkBitmap == null) {
            return UNDO_BUSY;
        }
        if (strokes.isEmpty()) {
            return UNDO_NONE;
        }
        strokes.remove(strokes.size() - 1);
        redrawAll();
        invalidate();
        return 0;
    }

    /**
     * Clears the drawing and its history.
     */
    public void reset() {
        current = null;
        hasLast = false;
        strokes.clear();
        smoother.history.clear();
        if (inkBitmap != null) {
            inkBitmap.eraseColor(Color.TRANSPARENT);
        }
        if (layerBitmap != null) {
            layerBitmap.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    /**
     * Frees the bitmaps; the view draws nothing afterwards.
     */
    public void release() {
        current = null;
        strokes.clear();
        if (inkBitmap != null) {
            inkBitmap.recycle();
            inkBitmap = null;
            inkCanvas = null;
        }
        if (layerBitmap != null) {
            layerBitmap.recycle();
            layerBitmap = null;
            layerCanvas = null;
        }
    }

    /**
     * The ink on a transparent bitmap of the view's size. With copy the caller gets its own copy,
     * which it may recycle (the save tasks run on another thread); without it, the live bitmap.
     * Null before the view has been laid out.
     */
    public Bitmap getDrawingBitmap(boolean copy) {
        if (inkBitmap == null) {
            return null;
        }
        return copy ? inkBitmap.copy(Bitmap.Config.ARGB_8888, false) : inkBitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap old = inkBitmap;
        inkBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        inkCanvas = new Canvas(inkBitmap);
        if (old != null) {
            // Keeps what was drawn when the view is resized.
            inkCanvas.drawBitmap(old, 0, 0, null);
            old.recycle();
        }
        if (layerBitmap != null) {
            layerBitmap.recycle();
        }
        layerBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        layerCanvas = new Canvas(layerBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (backgroundColor != Color.TRANSPARENT) {
            canvas.drawColor(backgroundColor);
        }
        if (inkBitmap == null) {
            return;
        }
        canvas.drawBitmap(inkBitmap, 0, 0, bitmapPaint);
        if (current != null && !current.eraser) {
            layerPaint.setAlpha(current.alpha);
            canvas.drawBitmap(layerBitmap, 0, 0, layerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (inkBitmap == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startStroke();
                addSample(event.getX(), event.getY(), event.getEventTime(), 1);
                if (mOnDrawingListener != null) {
                    mOnDrawingListener.onStrokeStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    return true;
                }
                // Only the first pointer draws; the points batched since the last event come
                // first.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    addSample(event.getHistoricalX(0, i), event.getHistoricalY(0, i),
                            event.getHistoricalEventTime(i), 1);
                }
                addSample(event.getX(), event.getY(), event.getEventTime(), 1);
                return true;
            case MotionEvent.ACTION_UP:
                if (current == null) {
                    return true;
                }
                addSample(event.getX(), event.getY(), event.getEventTime(), KIND_END);
                smoother.flush();
                finishStroke(true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (current == null) {
                    return true;
                }
                smoother.flush();
                finishStroke(false);
                return true;
            default:
                return true;
        }
    }

    private void startStroke() {
        current = new Stroke(penColor, penAlpha, penType,
                penType == PaintInkPopup.TYPE_FELTTIP ? Math.max(1f, maxWidth / 4f) : 0f);
        hasLast = false;
        smoother.history.clear();
        layerBitmap.eraseColor(Color.TRANSPARENT);
        preparePaint(current);
    }

    /**
     * keep false drops the stroke (the gesture was cancelled) and restores the ink an eraser
     * stroke had already cleared.
     */
    private void finishStroke(boolean keep) {
        Stroke stroke = current;
        current = null;
        if (keep && stroke.count() > 0) {
            strokes.add(stroke);
            if (!stroke.eraser) {
                layerPaint.setAlpha(stroke.alpha);
                inkCanvas.drawBitmap(layerBitmap, 0, 0, layerPaint);
            }
        } else if (stroke.eraser) {
            redrawAll();
        }
        layerBitmap.eraseColor(Color.TRANSPARENT);
        invalidate();
        DebugLog.logError("", "ink strokes=" + strokes.size());
        if (mOnDrawingListener != null) {
            mOnDrawingListener.onStrokeEnd();
        }
    }

    private void addSample(float x, float y, long time, int kind) {
        TimedPoint sample = new TimedPoint(x, y, 0f, 1f, time, kind);
        if (PointSmoother.enabled) {
            smoother.addSample(sample);
        } else {
            onFiltered(sample);
        }
    }

    /**
     * Receives each smoothed point, works out its radius and draws it joined to the last one.
     */
    @Override
    public void onFiltered(TimedPoint point) {
        if (current == null) {
            return;
        }
        float x = point.posX;
        float y = point.posY;
        float radius;
        if (current.type == PaintInkPopup.TYPE_FOUNTAIN && !hasLast) {
            // A fountain stroke starts between its two widths and follows the speed from there.
            radius = (minWidth + maxWidth) / 4f;
        } else if (current.type == PaintInkPopup.TYPE_FOUNTAIN) {
            long dt = point.timestamp - lastTime;
            float dist = (float) Math.hypot(x - lastX, y - lastY);
            if (dt <= 0) {
                // Two points with the same time keep the width.
                radius = lastRadius;
            } else {
                float speed = dist / dt;
                float k = Math.min(1f, speed / fullSpeed);
                float target = (maxWidth - (maxWidth - minWidth) * k) / 2f;
                radius = lastRadius + (target - lastRadius) * WIDTH_EASING;
            }
        } else {
            radius = maxWidth / 2f;
        }

        Canvas target = current.eraser ? inkCanvas : layerCanvas;
        Paint paint = current.eraser ? eraserPaint : dabPaint;
        if (hasLast) {
            drawSegment(target, paint, lastX, lastY, lastRadius, x, y, radius);
        } else {
            target.drawCircle(x, y, radius, paint);
        }
        current.add(x, y, radius);
        lastX = x;
        lastY = y;
        lastRadius = radius;
        lastTime = point.timestamp;
        hasLast = true;
        invalidate();
    }

    /**
     * Dabs from just after the first point up to the second, radius changing evenly on the way.
     */
    private static void drawSegment(Canvas canvas, Paint paint, float x0, float y0, float r0,
                                    float x1, float y1, float r1) {
        float dist = (float) Math.hypot(x1 - x0, y1 - y0);
        float step = Math.max(0.5f, Math.min(r0, r1) * DAB_SPACING);
        int n = Math.max(1, (int) Math.ceil(dist / step));
        for (int i = 1; i <= n; i++) {
            float t = i / (float) n;
            canvas.drawCircle(x0 + (x1 - x0) * t, y0 + (y1 - y0) * t, r0 + (r1 - r0) * t, paint);
        }
    }

    /**
     * Colour and edge of the stroke's dabs. The pen draws opaque; its alpha is applied when the
     * layer is laid down.
     */
    private void preparePaint(Stroke stroke) {
        Paint paint = stroke.eraser ? eraserPaint : dabPaint;
        if (!stroke.eraser) {
            paint.setColor(stroke.color | 0xFF000000);
        }
        if (stroke.edgeBlur > 0f) {
            paint.setMaskFilter(new BlurMaskFilter(stroke.edgeBlur, BlurMaskFilter.Blur.NORMAL));
        } else {
            paint.setMaskFilter(null);
        }
    }

    /**
     * Draws every kept stroke again on a blank ink bitmap, in order.
     */
    private void redrawAll() {
        inkBitmap.eraseColor(Color.TRANSPARENT);
        for (Stroke stroke : strokes) {
            preparePaint(stroke);
            Canvas target;
            Paint paint;
            if (stroke.eraser) {
                target = inkCanvas;
                paint = eraserPaint;
            } else {
                layerBitmap.eraseColor(Color.TRANSPARENT);
                target = layerCanvas;
                paint = dabPaint;
            }
            float[] d = stroke.dabs;
            target.drawCircle(d[0], d[1], d[2], paint);
            for (int i = 3; i < stroke.size; i += 3) {
                drawSegment(target, paint, d[i - 3], d[i - 2], d[i - 1], d[i], d[i + 1], d[i + 2]);
            }
            if (!stroke.eraser) {
                layerPaint.setAlpha(stroke.alpha);
                inkCanvas.drawBitmap(layerBitmap, 0, 0, layerPaint);
            }
        }
        layerBitmap.eraseColor(Color.TRANSPARENT);
    }
}
