/*
 * Handles the cancel button: hides the floating text controls, then tells the view's listener, if
 * one is set, that editing was cancelled.
 */
package com.obribex.drawing.view.floattextview;

import android.view.View;

/**
 * 取消
 */
class CancelClickListener implements View.OnClickListener {
    final FloatTextView textView;

    CancelClickListener(FloatTextView floatTextView) {
        this.textView = floatTextView;
    }

    @Override
    public void onClick(View v) {
        textView.hide();
        if (textView.listener != null) {
            textView.listener.onCancel();
        }
    }
}
