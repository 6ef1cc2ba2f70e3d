package com.obribex.drawing.fun.teachstudy;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.view.PaintPopupWindow;

class PaintSettingsListener implements PaintPopupWindow.PaintSelectListener {

	final StudyActivity activity;

	PaintSettingsListener(StudyActivity activity) {
		this.activity = activity;
	}

	/**
	 * The style index (the popup itself keeps it in prefs) is applied as the paint efficiency.
	 */
	@Override
	public void onStyleSelected(int index) {
		activity.drawingView.setPaintEfficiency(index);
	}

	/**
	 * Opacity changes are ignored.
	 */
	@Override
	public void onOpacityChanged(int opacity) {
	}

	/**
	 * The size slider's value is applied as the stroke width now and also persisted for later
	 * sessions.
	 */
	@Override
	public void onSizeChanged(int size) {
		activity.drawingView.setPaintWidth(size);
		DrawingPrefs.newInstance().setPaintWidth(size);
	}
}
