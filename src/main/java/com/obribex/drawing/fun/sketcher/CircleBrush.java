package com.obribex.drawing.fun.sketcher;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.obribex.drawing.fun.sketcher.SketchRenderer.SketchStyle;

import java.util.Map;

/**
 * Draws concentric circles snapped to a grid, and only in drawStrokeTo.
 */
class CircleBrush extends BaseBrush {

    private float size;
    private float lastX;
    private float lastY;

    CircleBrush(float paramFloat) {
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.size = paramFloat;
    }

    public void beginStroke(float paramFloat1, float paramFloat2) {
        this.lastX = paramFloat1;
        this.lastY = paramFloat2;
    }

    public void drawStrokeTo(Canvas paramCanvas, float paramFloat1,
                             float paramFloat2) {
        float dx = paramFloat1 - this.lastX;
        float dy = paramFloat2 - this.lastY;
        // i is twice the distance moved since the last point.
        int i = (int) (2.0D * Math.sqrt(dx * dx + dy * dy));
        // Cell size is 70*size. The circles are centred on the middle of the cell containing the
        // point. With size 1 and x=150: floor(150/70)=2, so the centre x is 2*70+35=175.
        float f4 = 70.0F * this.size;
        double d1 = Math.floor(paramFloat1 / f4);
        double d2 = f4 * d1 + f4 / 2.0F;
        double d3 = Math.floor(paramFloat2 / f4);
        double d4 = f4 * d3 + f4 / 2.0F;
        // j is a random count from 1 to 9. Radii are k*j down to k. With integer k=i/j, a move
        // where i<j gives k=0 and zero radii.
        int j = (int) (1.0D + Math.floor(9.0D * Math.random()));
        int k = i / j;
        for (int i1 = 0; i1 < j; i1++) {
            paramCanvas.drawCircle((int) d2, (int) d4,
                    k * (j - i1), this.paint);
        }
        this.lastX = paramFloat1;
        this.lastY = paramFloat2;
    }

    /**
     * Copies only the main paint's properties and alpha, not the eraser paint.
     */
    public CircleBrush copy() {
        CircleBrush localCircleBrush = new CircleBrush(this.size);
        localCircleBrush.alpha = this.alpha;
        localCircleBrush.paint = new Paint();
        localCircleBrush.paint.setAntiAlias(this.paint.isAntiAlias());
        localCircleBrush.paint.setStyle(this.paint.getStyle());
        localCircleBrush.paint.setColor(this.paint.getColor());
        localCircleBrush.paint.setAlpha(this.paint.getAlpha());
        localCircleBrush.paint.setStrokeWidth(this.paint.getStrokeWidth());
        localCircleBrush.paint.setXfermode(this.paint.getXfermode());
        return localCircleBrush;
    }

    public void drawOverlay(Canvas paramCanvas) {
    }

    public void extendStroke(Canvas paramCanvas, float paramFloat1,
                             float paramFloat2) {
    }

    public Paint getPaint() {
        return this.paint;
    }

    public SketchStyle getStyleType() {
        return SketchStyle.CIRCLES;
    }

    @Override
    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public void restoreState(
            Map<SketchStyle, Object> paramMap) {
    }

    public void saveState(Map<SketchStyle, Object> paramMap) {
    }
}
