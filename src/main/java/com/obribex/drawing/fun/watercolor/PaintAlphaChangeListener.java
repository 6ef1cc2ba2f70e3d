/*
 * Applies the paint alpha chosen in the alpha popup by saving it, showing it as a percentage, and
 * passing the same value to the paint view.
 */
package com.obribex.drawing.fun.watercolor;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.view.AlphaPopupWindow;

class PaintAlphaChangeListener implements AlphaPopupWindow.OnAlphaChangedListener {
    final WaterColorDrawingActivity activity;

    PaintAlphaChangeListener(WaterColorDrawingActivity a) {
        this.activity = a;
    }

    @Override
    public void onAlphaChanged(int alpha) {
        DrawingPrefs.newInstance().setPracticeBgPaintAlpha(alpha);
        // e.g. an alpha of 60 shows as 60%.
        this.activity.alphaText.setText(alpha + "%");
        this.activity.paintView.setPaintAlpha(alpha);
    }
}
