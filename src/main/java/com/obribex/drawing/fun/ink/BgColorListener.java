/*
 * Applies a background color picked for the ink drawing screen. It stores the color in the prefs
 * and paints it onto the activity's background and grid views, reaching the activity through the
 * owning toolbar listener.
 */
package com.obribex.drawing.fun.ink;

import android.graphics.Bitmap;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.view.colorpicker.ColorPicker;

class BgColorListener implements ColorPicker.OnColorChangedListener {

	BgColorListener(ToolbarActionListener owner) {
		this.owner = owner;
	}

	@Override
	public void onColorChanged( int color) {

		DebugLog.logError("", "onColorSelected=" + color);
		// A repeat pick of the stored color is ignored only while no background picture is set. If
		// a picture is showing, even the same color replaces it.
		if ((DrawingPrefs.newInstance().getInkBgColor() - color) == 0
				&& owner.activity.currentPicPath == null) {
			DebugLog.logError("", "not change");
		} else {
			owner.activity.currentPicPath = null;
			DrawingPrefs.newInstance().setInkBgColor(color);
			owner.activity.updateBgLabelColor(color);
			owner.activity.bgImageView.setBackgroundColor(color);
			// 用一个空颜色的bitmap作为图片
			owner.activity.bgImageView.setImageBitmap(Bitmap.createBitmap(
					1, 1, Bitmap.Config.ARGB_8888));

			owner.activity.currentPicPath = null;

			DebugLog.logError("", "change");
			owner.activity.gridLineView.setLineColor(color);

		}

	}

	final ToolbarActionListener owner;
}
