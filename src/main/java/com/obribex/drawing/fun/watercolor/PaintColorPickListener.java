/*
 * Applies a paint color from the color picker only when it differs from the stored one, updating
 * the preference, the icon and the paint view.
 */
package com.obribex.drawing.fun.watercolor;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.view.colorpicker.ColorPicker;

class PaintColorPickListener implements ColorPicker.OnColorChangedListener {
    final WaterColorDrawingActivity activity;

    PaintColorPickListener(WaterColorDrawingActivity a) {
        this.activity = a;
    }

    @Override
    public void onColorChanged(int color) {
        DebugLog.logError("", "onColorSelected =" + color);
        // A difference of zero means the same color, and nothing happens.
        if (DrawingPrefs.newInstance().getPracticeBgPaintColor() - color != 0) {
            DrawingPrefs.newInstance().setPracticeBgPaintColor(color);
            this.activity.updatePaintColorIcon(color);
            this.activity.paintView.setPaintColor(color);
            // The stored alpha is passed again after the color, so the paint view gets the saved
            // alpha along with the new color.
            this.activity.paintView.setPaintAlpha(DrawingPrefs.newInstance().getPracticeBgPaintAlpha());
        }
    }
}
