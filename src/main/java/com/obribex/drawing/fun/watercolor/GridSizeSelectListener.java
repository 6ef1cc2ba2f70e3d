/*
 * Applies a grid size chosen in the size popup: the position is saved, its label is shown, and the
 * grid spacing is recomputed from the matching size with the current background color.
 */
package com.obribex.drawing.fun.watercolor;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.view.SizePopupWindow;

class GridSizeSelectListener implements SizePopupWindow.SizeSelectedListener {
    final WaterColorDrawingActivity activity;

    GridSizeSelectListener(WaterColorDrawingActivity a) {
        this.activity = a;
    }

    @Override
    public void onSizeSelected(int position) {
        DrawingPrefs.newInstance().setWatercolorGridSize(position);
        // position indexes labels and sizes together, so it must be valid for both arrays.
        this.activity.gridLabel.setText(SizePopupWindow.labels[position]);
        this.activity.gridLineView.setSpacing(SizePopupWindow.computeItemWidth(SizePopupWindow.sizes[position]), DrawingPrefs.newInstance().getPracticeBgColor());
    }
}
