/*
 * Hides the popup's soft keyboard on any scroll change, whatever its direction or distance, by
 * passing the popup's activity and edit text to AppUtils.
 */
package com.obribex.drawing.view.floattextview;

import android.widget.ScrollView;

import com.obribex.drawing.util.AppUtils;

/**
 * 滑动时隐藏键盘
 */
class ScrollKeyboardListener implements FloatScrollView.ScrollViewListener {
    final FloatTextPopup popup;

    ScrollKeyboardListener(FloatTextPopup floatTextPopup) {
        this.popup = floatTextPopup;
    }

    @Override
    public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
        AppUtils.hideKeyboard(popup.activity, popup.editText);
    }
}
