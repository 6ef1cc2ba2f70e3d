/*
 * Stores a newly picked pen color in the prefs and applies it to the color preview and the drawing
 * view; a pick equal to the stored color changes nothing.
 */
package com.obribex.drawing.fun.ink;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.view.colorpicker.ColorPicker;

class PenColorListener implements ColorPicker.OnColorChangedListener {

	PenColorListener(InkDrawingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onColorChanged( int color) {
		DebugLog.logError("", "onColorSelected =" + color);
		if ((DrawingPrefs.newInstance().getDrawInkBgPaintColor() - color) != 0) {
			DrawingPrefs.newInstance().setDrawInkBgPaintColor(color);
			activity.updatePenColorPreview(color);
			
			activity.drawingView.setPenColor(color);

		}
	}
	final InkDrawingActivity activity;
}
