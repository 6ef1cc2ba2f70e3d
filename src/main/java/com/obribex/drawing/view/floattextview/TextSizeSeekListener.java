/*
 * Maps seek bar progress to text size at two units per step, writing it to both the edit text and
 * the popup's FloatText.
 */
package com.obribex.drawing.view.floattextview;

import android.widget.SeekBar;

/**
 * 字号
 */
class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final FloatTextPopup popup;

    TextSizeSeekListener(FloatTextPopup floatTextPopup) {
        this.popup = floatTextPopup;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 is treated as 1, so the size never drops below 2; progress 12 gives 24.
        if (progress < 1) {
            progress = 1;
        }
        popup.editText.setTextSize(progress * 2);
        popup.floatText.textSize = progress * 2;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
