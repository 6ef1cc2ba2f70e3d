/*
 * Holds the state the sketch brushes share. One paint draws strokes and has its alpha, color and
 * width set here. A separate eraser paint clears pixels. Subclasses read these paints when they
 * draw.
 */
package com.obribex.drawing.fun.sketcher;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public abstract class BaseBrush implements Brush {
    // 画笔
    protected Paint paint;
    // 橡皮笔
    protected Paint eraserPaint;
    /**
     * Holds the opacity value after any subclass scaling. Each subclass copy() carries it across
     * to the new brush.
     */
    protected int alpha;

    public BaseBrush() {
        this.paint = new Paint();
        eraserPaint = new Paint();
    }

    public void setOpacity(int opacity) {
        this.alpha = opacity;
        this.paint.setAlpha(opacity);
    }

    public void setStrokeWidth(float width) {
        this.paint.setStrokeWidth(width);
    }

    public void setColor(int color) {
        this.paint.setColor(color);
    }

    public void setEraserWidth(float width) {
        // 设置画笔样式
        eraserPaint.setStyle(Paint.Style.STROKE);
        // 设置圆角
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        // CLEAR mode makes eraser strokes wipe pixels to transparent instead of painting a color.
        this.eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // 设置画笔宽度
        eraserPaint.setStrokeWidth(width);
    }
}
