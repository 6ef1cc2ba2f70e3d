/*
 * Applies a grid size picked in the size popup: the index is stored, its label shown, and the grid
 * line spacing worked out again.
 */
package com.obribex.drawing.fun.ink;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.view.SizePopupWindow;

class GridSizeListener implements SizePopupWindow.SizeSelectedListener {

	GridSizeListener(InkDrawingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSizeSelected(int index) {
		DrawingPrefs.newInstance().setInkGridSize(index);

		// One index picks both the label and the size, so it must be in range for
		// SizePopupWindow.labels and sizes.
		activity.gridLabelText.setText(SizePopupWindow.labels[index]);
		activity.gridLineView.setSpacing(
				SizePopupWindow.computeItemWidth(SizePopupWindow.sizes[index]), DrawingPrefs
						.newInstance().getInkBgColor());
	}

	final InkDrawingActivity activity;
}
