/*
 * Receives the popup's result: on created text it stores the FloatText, keeps a mutable ARGB_8888
 * copy of the bitmap, recycles the original and shows the controls; on cancel it forwards onCancel
 * to the view's listener if set.
 */
package com.obribex.drawing.view.floattextview;

import android.graphics.Bitmap;
import android.view.View;

import com.obribex.drawing.bean.FloatText;
import com.obribex.drawing.fun.watercolor.WaterColorDrawingActivity;

/**
 * 输入框完成，显示控件
 */
class PictureReadyCallback implements FloatTextPopup.FloatTextCallback {
    final FloatTextView textView;

    PictureReadyCallback(FloatTextView floatTextView) {
        this.textView = floatTextView;
    }

    @Override
    public void onTextCreated(Bitmap result, FloatText floatText) {
        textView.floatText = floatText;
        textView.bitmap = result.copy(Bitmap.Config.ARGB_8888, true);
        try {
            result.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        textView.contentShow.setImageBitmap(textView.bitmap);
        textView.mainLayout.setVisibility(View.VISIBLE);
        // The cast succeeds only when the host is WaterColorDrawingActivity; in any other host the
        // exception is printed and resetScale is skipped.
        try {
            ((WaterColorDrawingActivity) textView.context).resetScale();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancelled() {
        if (textView.listener != null) {
            textView.listener.onCancel();
        }
    }
}
