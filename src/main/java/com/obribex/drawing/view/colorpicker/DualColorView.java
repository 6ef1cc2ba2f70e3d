/*
 * Draws a view split into two halves, with a one-pixel gray outline. The left half uses a copy of
 * the paint given to setPaint, and the right half uses the live paint that setColor changes.
 */
package com.obribex.drawing.view.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DualColorView extends View {
    private Paint rightPaint = new Paint();
    private Paint leftPaint = new Paint();
    private final Paint borderPaint = new Paint();

    public DualColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.borderPaint.setColor(Color.GRAY);
        this.borderPaint.setStrokeWidth(1.0F);
        this.borderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * A width of 101 gives splitWidth 50, so the right half gets the extra pixel. The border stops
     * at width - 1 and height - 1 so the stroke stays inside the view.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int width = this.getWidth();
        int height = this.getHeight();
        int splitWidth = width / 2;
        canvas.drawRect(0.0F, 0.0F, (float) splitWidth, (float) height, this.leftPaint);
        canvas.drawRect((float) splitWidth, 0.0F, (float) width, (float) height, this.rightPaint);
        canvas.drawRect(0.0F, 0.0F, (float) (width - 1), (float) (height - 1), this.borderPaint);
    }

    public void setColor(int color) {
        rightPaint.setColor(color);
        this.invalidate();
    }

    /**
     * The right half keeps the caller's Paint object and the left half gets a snapshot. Later
     * setColor calls therefore change only the right half, and they also change the caller's
     * Paint.
     */
    public void setPaint(Paint paint) {
        this.rightPaint = paint;
        this.leftPaint = new Paint(paint);
        this.invalidate();
    }
}
