package com.obribex.drawing.fun.teachstudy;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.view.PaintPopupWindow;

class PaintSettingsListener implements PaintPopupWindow.PaintSelectListener {

	final StudyActivity activity;

	PaintSettingsListener(StudyActivity activity) {
		this.activity = activity;
	}

	/**
	 * The style index is applied as the stroke width now and also persisted for later sessions.
	 */
	@Override
	public void onStyleSelected(int index) {
		activity.drawingView.setPaintWidth(index);
		DrawingPrefs.newInstance().setPaintWidth(index);
	}

	/**
	 * Opacity changes are ignored.
	 */
	@Override
	public void onOpacityChanged(int _progress) {
	}

	/**
	 * The size slider sets paint efficiency and is not persisted.
	 */
	@Override
	public void onSizeChanged(int _progress) {
		activity.drawingView.setPaintEfficiency(_progress);
	}
}
