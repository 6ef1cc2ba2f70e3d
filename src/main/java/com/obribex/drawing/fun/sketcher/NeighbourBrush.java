package com.obribex.drawing.fun.sketcher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.obribex.drawing.fun.sketcher.SketchRenderer.SketchStyle;

import java.util.ArrayList;
import java.util.Map;

/**
 * Base of the brushes that join each new point to earlier points nearby (sketchy, shaded, web).
 * As in FurBrush, points are kept across strokes, so a stroke also reaches back to earlier
 * strokes; the list is saved and restored under the brush's style.
 */
abstract class NeighbourBrush extends BaseBrush {

    protected ArrayList<PointF> points = new ArrayList<PointF>();
    protected float radius;
    protected float lastX;
    protected float lastY;

    NeighbourBrush(float radius) {
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.radius = radius;
    }

    public void beginStroke(float x, float y) {
        this.lastX = x;
        this.lastY = y;
    }

    /**
     * Adds the point, then lets drawNeighbours draw against every earlier point whose squared
     * distance is below reach*radius^2.
     */
    public void drawStrokeTo(Canvas canvas, float x,
                             float y) {
        PointF point = new PointF(x, y);
        float limit = reach() * this.radius * this.radius;
        for (PointF earlier : this.points) {
            float dx = earlier.x - x;
            float dy = earlier.y - y;
            float d = dx * dx + dy * dy;
            if (d > 0.0F && d < limit) {
                drawNeighbour(canvas, point, earlier, d / limit);
            }
        }
        this.points.add(point);
        drawSegment(canvas, x, y);
        this.lastX = x;
        this.lastY = y;
    }

    /**
     * Squared distance, for radius 1, within which earlier points are joined.
     */
    abstract float reach();

    /**
     * ratio is the squared distance over the limit, from 0 (same place) to 1 (at the limit).
     */
    abstract void drawNeighbour(Canvas canvas, PointF point, PointF earlier, float ratio);

    /**
     * The line from the last point to (x, y); none by default.
     */
    void drawSegment(Canvas canvas, float x, float y) {
    }

    /**
     * Copies alpha and the main paint (radius goes through the constructor), not the points.
     */
    protected <T extends NeighbourBrush> T copyInto(T brush) {
        brush.alpha = this.alpha;
        brush.paint = new Paint(this.paint);
        return brush;
    }

    public void drawOverlay(Canvas canvas) {
    }

    public void extendStroke(Canvas canvas, float x,
                             float y) {
    }

    public Paint getPaint() {
        return this.paint;
    }

    @Override
    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public void restoreState(Map<SketchStyle, Object> states) {
        this.points.clear();
        ArrayList<PointF> saved = (ArrayList<PointF>) states.get(getStyleType());
        this.points.addAll(saved);
    }

    public void saveState(Map<SketchStyle, Object> states) {
        states.put(getStyleType(), new ArrayList<PointF>(this.points));
    }
}
