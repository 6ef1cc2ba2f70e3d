/*
 * Applies a color picked in ColorSelectView to the MakeCurseActivity canvas. The colorId goes
 * straight to setPaintColor and is then logged; the fromMyColor argument does not change that
 * path.
 */
package com.obribex.drawing.fun.teachstudy.local;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.view.ColorSelectView;

class PaintColorSelectListener implements ColorSelectView.ColorSelectListener {

	final MakeCurseActivity activity;

	PaintColorSelectListener(MakeCurseActivity activity) {
		this.activity = activity;
	}

	public void onColorSelected(boolean fromMyColor, int colorId) {

		activity.canvasView.setPaintColor(colorId);
		DebugLog.logError("", "on colorSelected id=" + colorId);
	}

}
