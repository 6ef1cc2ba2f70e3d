/*
 * Handles the finish button: hides the controls and, if a listener is set, hands it the text
 * bitmap sized to the on-screen scale, the content image's screen position, the scale button's
 * center and the accumulated rotation, then saves the FloatText asynchronously.
 */
package com.obribex.drawing.view.floattextview;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.obribex.drawing.share.FloatTextCache;

/**
 * 点击完成
 */
class FinishClickListener implements View.OnClickListener {
    final FloatTextView textView;

    FinishClickListener(FloatTextView floatTextView) {
        this.textView = floatTextView;
    }

    @Override
    public void onClick(View v) {
        textView.hide();
        if (textView.listener != null) {
            int contentPos[] = new int[2];
            textView.contentShow.getLocationOnScreen(contentPos);//获取内容图在屏幕中的绝对位置

            // Target size is the unscaled view size times the user's scale; a 600 by 200 view at
            // scale 1.5 gives 900 by 300.
            int width = (int) (textView.contentShow.getWidth() * textView.scale);
            int height = (int) (textView.contentShow.getHeight() * textView.scale);
            // When the bitmap already matches, it is passed as is and the view keeps referencing
            // it.
            if (textView.bitmap.getWidth() == width && textView.bitmap.getHeight() == height) {
                textView.listener.onFinish(
                        textView.bitmap,
                        contentPos,
                        new int[]{(int) (textView.baseX + textView.offsetX),
                                (int) (textView.baseY + textView.offsetY)},//中心点位置
                        textView.rotation//角度
                );

                FloatTextCache.saveAsync(textView.floatText);

            } else {
                Matrix m = new Matrix();
                float sx = (float) width / textView.bitmap.getWidth();
                float sy = (float) height / textView.bitmap.getHeight();
                m.setScale(sx, sy);
                // Scaling by sx and sy maps the bitmap onto exactly width by height: a 600-wide
                // bitmap with width 900 gets sx 1.5.
                Bitmap bitmap = Bitmap.createBitmap(textView.bitmap, 0, 0, textView.bitmap.getWidth(), textView.bitmap.getHeight(), m, true);

                textView.listener.onFinish(
                        bitmap,
                        contentPos,
                        new int[]{(int) (textView.baseX + textView.offsetX),
                                (int) (textView.baseY + textView.offsetY)},
                        textView.rotation
                );
                // Only the view's unscaled bitmap is recycled, after the listener has received the
                // new scaled copy.
                textView.bitmap.recycle();
                FloatTextCache.saveAsync(textView.floatText);

            }
        }
    }
}
