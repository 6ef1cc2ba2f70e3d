/*
 * Applies a paint efficiency level from its popup: it is saved, passed to the paint view, and
 * shown by the matching name in styleNameRes.
 */
package com.obribex.drawing.fun.watercolor;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.view.EfficiencyPopupWindow;

class PaintEfficiencyChangeHandler implements EfficiencyPopupWindow.OnEfficiencySelectedListener {
    final WaterColorDrawingActivity activity;

    PaintEfficiencyChangeHandler(WaterColorDrawingActivity a) {
        this.activity = a;
    }

    @Override
    public void onEfficiencySelected(int efficiency) {
        DrawingPrefs.newInstance().setPracticePaintEfficiency(efficiency);
        this.activity.paintView.setPaintEfficiency(efficiency);
        // efficiency indexes styleNameRes directly, so it must be a valid index.
        this.activity.efficiencyText.setText(EfficiencyPopupWindow.styleNameRes[efficiency]);
    }
}
