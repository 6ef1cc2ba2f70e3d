/*
 * Toggles the owning activity's title bar on each click, after logging it; the adapter is held
 * only to reach that activity.
 */
package com.obribex.drawing.fun.picsshow;

import android.view.View;

import com.obribex.drawing.DebugLog;

class ToggleTitleBarClickListener implements View.OnClickListener {
	final PicsShowActivity2.PicsPagerAdapter owner;

	ToggleTitleBarClickListener(PicsShowActivity2.PicsPagerAdapter picsPagerAdapter) {
		owner = picsPagerAdapter;
	}

	@Override
	public void onClick(View view) {
		DebugLog.logError("", "setOnClickListener");
		owner.activity.toggleTitleBar();
	}
}
