/*
 * Reacts to the italic checkbox by restyling the popup's text; isChecked is ignored, so applyStyle
 * runs on every toggle.
 */
package com.obribex.drawing.view.floattextview;

import android.widget.CompoundButton;

/**
 * 斜体
 */
class ItalicCheckListener implements CompoundButton.OnCheckedChangeListener {
    final FloatTextPopup popup;

    ItalicCheckListener(FloatTextPopup floatTextPopup) {
        this.popup = floatTextPopup;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        popup.applyStyle();
    }
}
