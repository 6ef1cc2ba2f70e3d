/*
 * Applies a pen width picked in dp. The label shows it as the range "1~width", the drawing view
 * gets 1 and the width converted to pixels, and the prefs keep the dp value.
 */
package com.obribex.drawing.fun.ink;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.util.PhoneUtil;
import com.obribex.drawing.view.WidthPopupWindow;

class PenWidthListener implements WidthPopupWindow.WidthChangeListener {

	PenWidthListener(InkDrawingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onWidthChanged(int width) {
		activity.widthText.setText("1~" + width);
		activity.drawingView.setStrokeSize(1.0F, PhoneUtil.dpToPx(MainApp.getInstance(), width));
		DrawingPrefs.newInstance().setInkPaintWidth(width);
	}
	final InkDrawingActivity activity;
}
