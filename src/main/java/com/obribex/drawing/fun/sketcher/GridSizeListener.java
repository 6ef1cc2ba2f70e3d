/*
 * Applies a grid size picked in the size popup: saves its index, shows its label and respaces the
 * grid.
 */
package com.obribex.drawing.fun.sketcher;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.view.SizePopupWindow;

class GridSizeListener implements SizePopupWindow.SizeSelectedListener {

    final SketcherDrawingActivity activity;

    GridSizeListener(SketcherDrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSizeSelected(int index) {
        DrawingPrefs.newInstance().setSketcherGridSize(index);
        activity.gridLabel.setText(SizePopupWindow.labels[index]);
        // The spacing comes from the size at the same index, and the colour from the saved
        // sketcher background colour.
        activity.gridLineView.setSpacing(SizePopupWindow.computeItemWidth(SizePopupWindow.sizes[index]),
                DrawingPrefs.newInstance().getSketcherBgColor());
    }
}
