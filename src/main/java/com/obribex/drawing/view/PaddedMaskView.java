/*
 * Custom view that dims the area around a centred window and outlines it. Horizontal padding comes
 * from configure(); vertical padding is computed in each onDraw from the screen size, so
 * getVerticalpadding() returns 0 before the first draw.
 */
package com.obribex.drawing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.obribex.drawing.MainApp;

public class PaddedMaskView extends View {

    private Paint paint;

    private int horizontalPadding, verticalPadding, innerWidth;

    private boolean keepAspect;

    /**
     * strokeWidth is 1 dp, converted to pixels in the constructor; maskColor 0 means unset.
     */
    private int strokeColor = Color.WHITE, strokeWidth = 1, maskColor = 0;

    public PaddedMaskView(Context context) {
        this(context, null);
    }

    public PaddedMaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaddedMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidth,
                getResources().getDisplayMetrics());
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public void configure(int horizontalPadding, boolean keepAspect) {
        this.horizontalPadding = horizontalPadding;
        this.keepAspect = keepAspect;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public int getVerticalpadding() {
        return verticalPadding;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        innerWidth = getWidth() - horizontalPadding * 2;
        // Window height is the screen width minus both paddings with keepAspect, else that times
        // screen height over width: screen 1080x1920 with padding 40 gives 1000, then
        // 1920*1000/1080 = 1777.
        int innerHeight = MainApp.getInstance().getScreenWidth() - horizontalPadding * 2;

        if (!keepAspect)
            innerHeight = MainApp.getInstance().getScreenHeight() * innerHeight / MainApp.getInstance().getScreenWidth();
        // A 2000-pixel view around a 1000-pixel window gives 500.
        verticalPadding = (getHeight() - innerHeight) / 2;

        // Zero falls back to semi-transparent black.
        if (maskColor == 0)
            maskColor = 0xAA000000;
        paint.setColor(maskColor);
        paint.setStyle(Paint.Style.FILL);
        // Left and right strips span the full height; the top and bottom strips fill only between
        // them, so no area is painted twice.
        canvas.drawRect(0, 0, horizontalPadding, getHeight(), paint);
        canvas.drawRect(getWidth() - horizontalPadding, 0, getWidth(), getHeight(), paint);
        canvas.drawRect(horizontalPadding, 0, getWidth() - horizontalPadding, verticalPadding, paint);
        canvas.drawRect(horizontalPadding, getHeight() - verticalPadding, getWidth() - horizontalPadding,
                getHeight(), paint);
        paint.setColor(strokeColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(horizontalPadding, verticalPadding, getWidth() - horizontalPadding,
                getHeight() - verticalPadding, paint);
    }
}
