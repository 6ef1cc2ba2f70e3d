/*
 * Persists the pen type chosen in the paint popup, then passes it to the drawing view and the
 * toolbar icon.
 */
package com.obribex.drawing.fun.ink;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.view.PaintInkPopup;

class PenTypeListener implements PaintInkPopup.OnPaintSelectedListener {

	PenTypeListener(InkDrawingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelected(int type) {
		DrawingPrefs.newInstance().setDrawInkPaintEfficiency(type);
		activity.drawingView.setPenType(type);
		activity.updateEfficiencyIcon(type);
	}
	final InkDrawingActivity activity;
}
