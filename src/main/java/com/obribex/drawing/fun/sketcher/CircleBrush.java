/*
 * Draws concentric circles snapped to a grid. Each move measures the distance from the previous
 * point, finds the center of the grid cell under the new point, and draws a random number of rings
 * with evenly shrinking radii. beginStroke must run first so the first distance is measured from
 * the touch point.
 */
package com.obribex.drawing.fun.sketcher;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.obribex.drawing.fun.sketcher.SketchRenderer.SketchStyle;

import java.util.Map;

class CircleBrush extends BaseBrush {

    private float size;
    private float lastX;
    private float lastY;

    CircleBrush(float size) {
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.size = size;
    }

    public void beginStroke(float x, float y) {
        this.lastX = x;
        this.lastY = y;
    }

    public void drawStrokeTo(Canvas canvas, float x,
                             float y) {
        float dx = x - this.lastX;
        float dy = y - this.lastY;
        // The ring spread is twice the movement distance, truncated. A move of 3 by 4 pixels gives
        // 10.
        int i = (int) (2.0D * Math.sqrt(dx * dx + dy * dy));
        // The grid cell side is 70 times size. With size 1, x=100 falls in column 1, whose center
        // is at 105.
        float cell = 70.0F * this.size;
        double column = Math.floor(x / cell);
        double centerX = cell * column + cell / 2.0F;
        double row = Math.floor(y / cell);
        double centerY = cell * row + cell / 2.0F;
        // j is the ring count, from 1 to 9, and k is the ring spacing. With i=10 and j=3, k is 3
        // and the radii are 9, 6 and 3. A short move can give k=0, so every ring has radius 0.
        int j = (int) (1.0D + Math.floor(9.0D * Math.random()));
        int k = i / j;
        for (int i1 = 0; i1 < j; i1++) {
            canvas.drawCircle((int) centerX, (int) centerY,
                    k * (j - i1), this.paint);
        }
        this.lastX = x;
        this.lastY = y;
    }

    /**
     * Builds a new brush with its own Paint carrying the same anti-alias, style, color, alpha,
     * width and transfer mode, so later color or width changes on either brush do not reach the
     * other.
     */
    public CircleBrush copy() {
        CircleBrush brush = new CircleBrush(this.size);
        brush.alpha = this.alpha;
        brush.paint = new Paint();
        brush.paint.setAntiAlias(this.paint.isAntiAlias());
        brush.paint.setStyle(this.paint.getStyle());
        brush.paint.setColor(this.paint.getColor());
        brush.paint.setAlpha(this.paint.getAlpha());
        brush.paint.setStrokeWidth(this.paint.getStrokeWidth());
        brush.paint.setXfermode(this.paint.getXfermode());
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

    public SketchStyle getStyleType() {
        return SketchStyle.CIRCLES;
    }

    @Override
    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public void restoreState(
            Map<SketchStyle, Object> states) {
    }

    public void saveState(Map<SketchStyle, Object> states) {
    }
}
