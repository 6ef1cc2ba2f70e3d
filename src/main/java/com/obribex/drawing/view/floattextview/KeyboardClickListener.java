/*
 * Hides the soft keyboard for the popup's edit text whenever the view it is attached to is
 * clicked.
 */
package com.obribex.drawing.view.floattextview;

import android.view.View;

import com.obribex.drawing.util.AppUtils;

/**
 * 点击时隐藏键盘
 */
class KeyboardClickListener implements View.OnClickListener {
    final FloatTextPopup popup;

    KeyboardClickListener(FloatTextPopup floatTextPopup) {
        this.popup = floatTextPopup;
    }

    @Override
    public void onClick(View v) {
        AppUtils.hideKeyboard(popup.activity, popup.editText);
    }
}
