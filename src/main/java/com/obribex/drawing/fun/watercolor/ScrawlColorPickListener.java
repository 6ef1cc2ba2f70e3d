/*
 * Applies a scrawl color from the color picker only when it differs from the stored scrawl color.
 * The preference, the scrawl color icon and the paint view's scrawl color are updated together,
 * and an equal color leaves all three unchanged.
 */
package com.obribex.drawing.fun.watercolor;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.view.colorpicker.ColorPicker;

class ScrawlColorPickListener implements ColorPicker.OnColorChangedListener {
    final WaterColorDrawingActivity activity;

    ScrawlColorPickListener(WaterColorDrawingActivity a) {
        this.activity = a;
    }

    @Override
    public void onColorChanged(int color) {
        DebugLog.logError("", "onColorSelected =" + color);
        if (DrawingPrefs.newInstance().getPracticeScrawlColor() - color != 0) {
            DrawingPrefs.newInstance().setPracticeScrawlColor(color);
            this.activity.updateScrawlColorIcon(color);
            this.activity.paintView.setScrawlColor(color);
        }
    }
}
