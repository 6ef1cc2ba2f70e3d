/*
 * Drives a stroke-width popup from a SeekBar. On each change it shows the value, which is progress
 * plus one, and resizes the preview to match, scaled by the screen's horizontal dpi. When the
 * touch ends it reports the value to the popup's listener once and dismisses the popup.
 */
package com.obribex.drawing.view;

import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.obribex.drawing.DebugLog;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final int previewHeight;
    final int backgroundRes;
    final int previewWidth;

    final WidthPopupWindow popup;

    SeekBarListener(WidthPopupWindow popup, int previewHeight, int previewWidth, int backgroundRes) {
        this.popup = popup;
        this.previewHeight = previewHeight;
        this.previewWidth = previewWidth;
        this.backgroundRes = backgroundRes;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // The shown value is progress + 1. Only 100 gets no leading space; every other value gets
        // one, e.g. progress 49 shows " 50".
        popup.valueText.setText((seekBar.getProgress() + 1 == 100 ? "" : " ")
                + "" + ((seekBar.getProgress()
                + 1)));

        // Example: value 50 gives 50 × 3.5 + 10 = 185, so a screen with xdpi 319.79 gets 185 px.
        // Height keeps the preview ratio: previewHeight 20 and previewWidth 100 give 185 × 20 /
        // 100 = 37. Multiplying before the integer division keeps more precision.
        int previewActualWidth = (int) (((seekBar.getProgress() + 1) * 3.5f + 10) * popup.metrics.xdpi/319.79f);
        int previewActualHeight = previewHeight*previewActualWidth/previewWidth;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(previewActualWidth, previewActualHeight);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        popup.widthPreview.setLayoutParams(layoutParams);
        popup.widthPreview.setBackgroundResource(backgroundRes);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The dismissed flag ensures the value is delivered and the popup dismissed only once,
        // even if tracking stops again.
        if (!popup.dismissed) {
            popup.dismissed = true;
            popup.listener.onWidthChanged(seekBar.getProgress() + 1);
            popup.dismiss();
        }
        DebugLog.logError("", "onStopTrackingTouch");
    }
}
