package com.obribex.drawing.fun.teachstudy.local;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.view.PaintPopupWindow;

class PaintSettingListener implements PaintPopupWindow.PaintSelectListener {
	final MakeCurseActivity activity;

	PaintSettingListener(MakeCurseActivity activity) {
		this.activity = activity;
	}

	public void onOpacityChanged(int opacity) {
	}

	/**
	 * Size is applied as the stroke width and also written to prefs so it persists.
	 */
	public void onSizeChanged(int size) {
		activity.canvasView.setPaintWidth(size);
		DrawingPrefs.newInstance().setPaintWidth(size);
	}

	/**
	 * Style maps to the canvas's paint efficiency; the popup itself keeps it in prefs.
	 */
	public void onStyleSelected(int style) {
		activity.canvasView.setPaintEfficiency(style);
	}
}
