package com.obribex.drawing.fun.picsshow;

import android.view.View;

import com.obribex.drawing.DebugLog;

class ClickRefreshListener implements View.OnClickListener {
	final PicsShowActivity2.PicsPagerAdapter owner;

	ClickRefreshListener(PicsShowActivity2.PicsPagerAdapter picsPagerAdapter) {
		owner = picsPagerAdapter;
	}

	@Override
	public void onClick(View view) {
		DebugLog.logError("", "setOnClickListener");
		owner.activity.toggleTitleBar();
	}
}
