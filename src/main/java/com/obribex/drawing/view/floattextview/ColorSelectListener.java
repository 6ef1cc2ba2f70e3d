/*
 * Copies a color chosen in the color picker into both the popup's current color and its
 * FloatText's text color, then reapplies the style so the preview shows it.
 */
package com.obribex.drawing.view.floattextview;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.view.colorpicker.ColorPicker;

/**
 * 颜色选择
 */
class ColorSelectListener implements ColorPicker.OnColorChangedListener {
    final FloatTextPopup popup;

    ColorSelectListener(FloatTextPopup floatTextPopup) {
        this.popup = floatTextPopup;
    }

    @Override
    public void onColorChanged(int color) {
        DebugLog.logError("", "onColorSelected =" + color);
        popup.currentColor = color;
        popup.floatText.textColor = color;
        popup.applyStyle();
    }
}
