/*
 * Applies a colour choice to StudyActivity's drawing view. It records whether random mode is on so
 * later stroke changes can pick new colours.
 */
package com.obribex.drawing.fun.teachstudy;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.view.ColorSelectView;

class ColorSelectedListener implements ColorSelectView.ColorSelectListener {
    final StudyActivity activity;

    ColorSelectedListener(StudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(boolean isRandom, int color) {
        // randomColorMode is kept so DrawingProgressListener picks a new random colour after
        // each stroke change.
        this.activity.randomColorMode = isRandom;
        if (!isRandom) {
            this.activity.drawingView.setPaintColor(color);
        } else {
            // In random mode the passed colour is ignored and a random one is applied at once, so
            // the first stroke already uses a random colour.
            this.activity.drawingView.setPaintColor(this.activity.colorSelectView.getRandomColor());
        }
        // Logs the passed colour, which is not the applied one in random mode.
        DebugLog.logDebug("", "on colorSelected color=" + color);
    }
}
