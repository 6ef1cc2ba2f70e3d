/*
 * Loads a chosen history entry into the popup, then runs applyStyle once so styling applies even
 * when neither checkbox changes state.
 */
package com.obribex.drawing.view.floattextview;

import com.obribex.drawing.bean.FloatText;

/**
 * 选择某个历史记录
 */
class TextLoadedCallback implements FloatTextHistoryPopup.HistorySelectListener {
    final FloatTextPopup popup;

    TextLoadedCallback(FloatTextPopup floatTextPopup) {
        this.popup = floatTextPopup;
    }

    @Override
    public void onSelected(FloatText floatText) {
        popup.boldCheck.setChecked(floatText.isBold);
        popup.italicCheck.setChecked(floatText.isItaly);
        popup.editText.setTextSize(floatText.textSize);
        popup.editText.setTextColor(floatText.textColor);
        popup.editText.setText(floatText.text);
        // Progress is half the size, the inverse of the seek listener's doubling; an odd size such
        // as 31 becomes progress 15.
        popup.textSizeBar.setProgress(floatText.textSize / 2);
        popup.currentColor = floatText.textColor;
        popup.floatText.textColor = floatText.textColor;
        popup.applyStyle();
    }
}
