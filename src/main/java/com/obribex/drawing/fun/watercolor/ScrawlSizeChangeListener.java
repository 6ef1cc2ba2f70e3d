/*
 * Applies a scrawl size from the width popup by saving it, showing it as text, and passing it to
 * the paint view unconverted, unlike the paint and eraser widths.
 */
package com.obribex.drawing.fun.watercolor;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.view.WidthPopupWindow;

class ScrawlSizeChangeListener implements WidthPopupWindow.WidthChangeListener {
    final WaterColorDrawingActivity activity;

    ScrawlSizeChangeListener(WaterColorDrawingActivity a) {
        this.activity = a;
    }

    @Override
    public void onWidthChanged(int size) {
        DrawingPrefs.newInstance().setPracticeScrawlSize(size);
        this.activity.scrawlWidthText.setText("" + size);
        this.activity.paintView.setScrawlSize(size);
    }
}
