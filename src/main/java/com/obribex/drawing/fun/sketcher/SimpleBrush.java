package com.obribex.drawing.fun.sketcher;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.obribex.drawing.fun.sketcher.SketchRenderer.SketchStyle;

import java.util.Map;

/**
 * 普通笔: a plain line through the touch points.
 */
class SimpleBrush extends BaseBrush {

    private float lastX;
    private float lastY;

    SimpleBrush() {
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void beginStroke(float paramFloat1, float paramFloat2) {
        this.lastX = paramFloat1;
        this.lastY = paramFloat2;
    }

    public void drawStrokeTo(Canvas paramCanvas, float paramFloat1,
                             float paramFloat2) {
        paramCanvas.drawLine(this.lastX, this.lastY, paramFloat1, paramFloat2, this.paint);
        this.lastX = paramFloat1;
        this.lastY = paramFloat2;
    }

    /**
     * Draws the last piece. For a tap, a zero-length line with round caps leaves a dot.
     */
    public void extendStroke(Canvas paramCanvas, float paramFloat1,
                             float paramFloat2) {
        drawStrokeTo(paramCanvas, paramFloat1, paramFloat2);
    }

    public SimpleBrush copy() {
        SimpleBrush localSimpleBrush = new SimpleBrush();
        localSimpleBrush.alpha = this.alpha;
        localSimpleBrush.paint = new Paint(this.paint);
        return localSimpleBrush;
    }

    public void drawOverlay(Canvas paramCanvas) {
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

    public void restoreState(Map<SketchStyle, Object> paramMap) {
    }

    public void saveState(Map<SketchStyle, Object> paramMap) {
    }
}
