/*
 * Text view that first lets TextView draw normally, then paints its current text again with a
 * white outline and a dark gray fill. onTextChanged keeps a String copy of the text, and onDraw
 * passes that copy to drawOutlinedText.
 */
package com.obribex.drawing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 带描边的文字，无背景
 */

public class OutlineTextView extends TextView {

    private String text;


    public OutlineTextView(Context context) {
        super(context);

    }

    public OutlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OutlineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public void drawOutlinedText(String str, Canvas canvas, Paint paint, float x, float y,
                                 int textColor, int outlineColor) {
        canvas.save();
        paint.setColor(outlineColor); // 设置文本边界颜色
        float fx = x;

        // Negating the font's top metric gives a baseline that puts the tallest glyph tops at the
        // canvas's top edge.
        float baseline = -paint.getFontMetrics().top;
        // Four copies shifted 2 px right, up, down and left in the outline color form the border;
        // the text color pass then covers their center.
        canvas.drawText(str, fx + 2, baseline, paint); // 有边框的外围线
        canvas.drawText(str, fx, baseline - 2, paint); // 有边框的外围线
        canvas.drawText(str, fx, baseline + 2, paint); // 有边框的外围线
        canvas.drawText(str, fx - 2, baseline, paint); // 有边框的外围线

        paint.setColor(textColor); // 设置文本颜色
        canvas.drawText(str, fx, baseline, paint);
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Failures in the normal TextView drawing are printed and swallowed, so the outlined text
        // is still drawn.
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Paint paint = getPaint();
        drawOutlinedText(text, canvas, paint, 0, (getBottom() - getTop()) / 2f + getPaddingBottom(), 0xff323232, 0xffffffff);
    }


    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        this.text = text.toString();
    }
}
