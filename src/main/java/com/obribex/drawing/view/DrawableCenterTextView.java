/*
 * TextView that draws its left compound drawable, padding and text as one block centred across the
 * view, by shifting the canvas before the base class draws; without a left drawable it draws as a
 * plain TextView.
 */
package com.obribex.drawing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class DrawableCenterTextView extends TextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Centers the left drawable together with the text horizontally.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = 0;
                drawableWidth = drawableLeft.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // Example: a view 300 wide with text 100, icon 24 and padding 6 gives a body of
                // 130 and a shift of (300 - 130) / 2 = 85; the shift assumes the block starts at
                // the left edge.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        // An exception from the base drawing is printed and not rethrown, so it does not leave
        // onDraw.
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
