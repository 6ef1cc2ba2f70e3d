/*
 * Reopens the same text input popup from the edit button so the current text can be changed.
 */
package com.obribex.drawing.view.floattextview;

import android.view.View;

/**
 * 点击编辑
 */
class EditClickListener implements View.OnClickListener {
    final FloatTextView textView;

    EditClickListener(FloatTextView floatTextView) {
        this.textView = floatTextView;
    }

    @Override
    public void onClick(View v) {
        textView.editor.show();
    }
}
