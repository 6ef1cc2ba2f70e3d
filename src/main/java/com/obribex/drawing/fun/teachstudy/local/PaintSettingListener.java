package com.obribex.drawing.fun.teachstudy.local;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.view.PaintPopupWindow;

class PaintSettingListener implements PaintPopupWindow.PaintSelectListener {
	final MakeCurseActivity activity;

	PaintSettingListener(MakeCurseActivity makecurseactivity) {
		activity = makecurseactivity;
	}

	public void onOpacityChanged(int opacity) {
	}

	/**
	 * Size maps to the canvas's paint efficiency.
	 */
	public void onSizeChanged(int size) {
		activity.canvasView.setPaintEfficiency(size);
	}

	/**
	 * Style is applied to the canvas and also written to prefs so it persists.
	 */
	public void onStyleSelected(int style) {
		activity.canvasView.setPaintWidth(style);
		DrawingPrefs.newInstance().setPaintWidth(style);
	}
}
