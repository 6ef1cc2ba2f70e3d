/*
 * Draws each stroke as straight segments between consecutive touch points, keeping only the
 * previous point as state. beginStroke sets that point, and drawStrokeTo and extendStroke draw
 * from it and move it on, so each stroke needs beginStroke first.
 */
package com.obribex.drawing.fun.sketcher;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.obribex.drawing.fun.sketcher.SketchRenderer.SketchStyle;

import java.util.Map;

/**
 * 普通笔: a plain line through the touch points.
 */
class SimpleBrush extends BaseBrush {

    /**
     * End of the last segment drawn, where the next one starts.
     */
    private float lastX;
    private float lastY;

    /**
     * Round caps and joins hide the seams between the separate segments.
     */
    SimpleBrush() {
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void beginStroke(float x, float y) {
        this.lastX = x;
        this.lastY = y;
    }

    public void drawStrokeTo(Canvas canvas, float x,
                             float y) {
        canvas.drawLine(this.lastX, this.lastY, x, y, this.paint);
        this.lastX = x;
        this.lastY = y;
    }

    /**
     * Draws the last piece. For a tap, a zero-length line with round caps leaves a dot.
     */
    public void extendStroke(Canvas canvas, float x,
                             float y) {
        drawStrokeTo(canvas, x, y);
    }

    /**
     * The paint is duplicated so the copy can change it on its own; the last point isn't copied,
     * so the copy needs beginStroke before drawing.
     */
    public SimpleBrush copy() {
        SimpleBrush brush = new SimpleBrush();
        brush.alpha = this.alpha;
        brush.paint = new Paint(this.paint);
        return brush;
    }

    public void drawOverlay(Canvas canvas) {
    }

    public Paint getPaint() {
        return this.paint;
    }

    @Override
    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public SketchStyle getStyleType() {
        return SketchStyle.SIMPLE;
    }

    public void restoreState(Map<SketchStyle, Object> states) {
    }

    public void saveState(Map<SketchStyle, Object> states) {
    }
}
