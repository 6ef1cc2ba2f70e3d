package com.obribex.drawing.fun.sketcher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.fun.sketcher.SketchRenderer.SketchStyle;

import java.util.Map;

/**
 * Draws with eraserPaint, so strokes clear pixels. It has no style type and returns null.
 */
class SmoothPenBrush extends BaseBrush {
    private Path path;
    private float lastX;
    private float lastY;

    SmoothPenBrush() {
        // 抗锯齿
        this.eraserPaint.setAntiAlias(true);
    }

    public void beginStroke(float paramFloat1, float paramFloat2) {
        this.lastX = paramFloat1;
        this.lastY = paramFloat2;
        // The path exists only after beginStroke. drawStrokeTo catches a missing path, but
        // extendStroke does not.
        this.path = new Path();
        this.path.moveTo(paramFloat1, paramFloat2);
    }

    /**
     * Copies only the eraser paint's properties and alpha, which is the paint this brush draws
     * with.
     */
    public SmoothPenBrush copy() {
        SmoothPenBrush localSmoothPenBrush = new SmoothPenBrush();
        localSmoothPenBrush.alpha = this.alpha;
        localSmoothPenBrush.eraserPaint = new Paint();
        localSmoothPenBrush.eraserPaint.setAntiAlias(this.eraserPaint.isAntiAlias());
        localSmoothPenBrush.eraserPaint.setStyle(this.eraserPaint.getStyle());
        localSmoothPenBrush.eraserPaint.setColor(this.eraserPaint.getColor());
        localSmoothPenBrush.eraserPaint.setAlpha(this.eraserPaint.getAlpha());
        localSmoothPenBrush.eraserPaint.setStrokeWidth(this.eraserPaint.getStrokeWidth());
        localSmoothPenBrush.eraserPaint.setXfermode(this.eraserPaint.getXfermode());
        return localSmoothPenBrush;
    }

    public void drawOverlay(Canvas paramCanvas) {
    }

    public void drawStrokeTo(Canvas paramCanvas, float paramFloat1,
                             float paramFloat2) {
        try {
            // The control point equals the path's current end, so each segment is a straight line.
            // The whole accumulated path is redrawn every call.
            this.path.quadTo(this.lastX, this.lastY, paramFloat1, paramFloat2);
            paramCanvas.drawPath(this.path, this.eraserPaint);
            DebugLog.logInfo("", "stroke   drawing line eraser");
            this.lastX = paramFloat1;
            this.lastY = paramFloat2;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void extendStroke(Canvas paramCanvas, float paramFloat1,
                             float paramFloat2) {
        this.path.lineTo(paramFloat1, paramFloat2);
        paramCanvas.drawPath(this.path, this.eraserPaint);
    }

    public Paint getPaint() {
        return this.eraserPaint;
    }

    public SketchStyle getStyleType() {
        return null;
    }

    @Override
    public void setPaint(Paint paint) {
        this.eraserPaint = paint;
    }

    public void restoreState(
            Map<SketchStyle, Object> paramMap) {
    }

    public void saveState(Map<SketchStyle, Object> paramMap) {
    }

}
