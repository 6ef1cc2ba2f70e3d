/*
 * Erasing brush that DrawingEngine uses while the eraser is on. Each stroke builds one Path from
 * beginStroke onward and redraws the whole path with eraserPaint on every move and at the end. It
 * has no sketch style, and its saveState and restoreState do nothing, so undo only needs the
 * pixels.
 */
package com.obribex.drawing.fun.sketcher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.fun.sketcher.SketchRenderer.SketchStyle;

import java.util.Map;

class EraserBrush extends BaseBrush {
    private Path path;
    private float lastX;
    private float lastY;

    EraserBrush() {
        // 抗锯齿
        this.eraserPaint.setAntiAlias(true);
    }

    /**
     * Must run before drawStrokeTo or extendStroke, since path is null until a stroke begins.
     */
    public void beginStroke(float x, float y) {
        this.lastX = x;
        this.lastY = y;
        this.path = new Path();
        this.path.moveTo(x, y);
    }

    /**
     * A new Paint gets each setting copied one by one, so the copy never shares eraserPaint with
     * this brush.
     */
    public EraserBrush copy() {
        EraserBrush brush = new EraserBrush();
        brush.alpha = this.alpha;
        brush.eraserPaint = new Paint();
        brush.eraserPaint.setAntiAlias(this.eraserPaint.isAntiAlias());
        brush.eraserPaint.setStyle(this.eraserPaint.getStyle());
        brush.eraserPaint.setColor(this.eraserPaint.getColor());
        brush.eraserPaint.setAlpha(this.eraserPaint.getAlpha());
        brush.eraserPaint.setStrokeWidth(this.eraserPaint.getStrokeWidth());
        brush.eraserPaint.setXfermode(this.eraserPaint.getXfermode());
        return brush;
    }

    public void drawOverlay(Canvas canvas) {
    }

    public void drawStrokeTo(Canvas canvas, float x,
                             float y) {
        try {
            // The control point is the previous point, where the path already ends, so each
            // segment runs straight to (x, y).
            this.path.quadTo(this.lastX, this.lastY, x, y);
            canvas.drawPath(this.path, this.eraserPaint);
            DebugLog.logInfo("", "stroke   drawing line eraser");
            this.lastX = x;
            this.lastY = y;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void extendStroke(Canvas canvas, float x,
                             float y) {
        // On finger up the path ends with a straight line to the last point.
        this.path.lineTo(x, y);
        canvas.drawPath(this.path, this.eraserPaint);
    }

    public Paint getPaint() {
        return this.eraserPaint;
    }

    /**
     * Null tells DrawingEngine.clear to keep the current brush instead of making a fresh one.
     */
    public SketchStyle getStyleType() {
        return null;
    }

    @Override
    public void setPaint(Paint paint) {
        this.eraserPaint = paint;
    }

    public void restoreState(
            Map<SketchStyle, Object> states) {
    }

    public void saveState(Map<SketchStyle, Object> states) {
    }

}
