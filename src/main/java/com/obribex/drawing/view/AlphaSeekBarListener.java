/*
 * Handles the alpha seek bar of an AlphaPopupWindow. While the thumb moves, it updates the
 * percentage label and tints the preview with the stored colour at the matching alpha. When the
 * touch ends, it reports the final progress once and dismisses the popup.
 */
package com.obribex.drawing.view;

import android.widget.SeekBar;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.util.ColorUtils;

class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final int color;
    final AlphaPopupWindow owner;

    AlphaSeekBarListener(AlphaPopupWindow owner, int color) {
        this.owner = owner;
        this.color = color;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Values below 100 get two leading spaces, so "  40%" and "100%" take a similar width.
        owner.alphaValueText.setText(
                (seekBar.getProgress() == 100 ? "" : "  ") + seekBar.getProgress() + "%");
        // Progress counts transparency, so alpha falls as progress rises: 0 gives 255, 40 gives 60
        // * 255 / 100 = 153, and 100 gives 0.
        int alpha = (100 - progress) * 255 / 100;
        int red = ColorUtils.redOf(color);
        int green = ColorUtils.greenOf(color);
        int blue = ColorUtils.blueOf(color);
        DebugLog.logError("", "alpha=" + alpha);
        owner.bigAlphaView.setBackgroundColor(ColorUtils.makeColor(alpha, red, green, blue));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The dismissed flag is shared with TouchDismissListener, so the callback and the dismiss
        // run at most once.
        if (!owner.dismissed) {
            owner.dismissed = true;
            owner.alphaListener.onAlphaChanged(seekBar.getProgress());
            owner.dismiss();
        }
        DebugLog.logError("", "onStopTrackingTouch");
    }

}
