package com.obribex.drawing.fun.picsshow;

import com.obribex.drawing.share.BgPicManager;

import java.util.List;

/**
 * Passes BgPicManager's path list to ShowBgPicsRunnable on the UI thread. A null or empty list
 * triggers the online fallback.
 */
class PicsListCallback implements BgPicManager.ListCallback {

	final BgPicsPickActivity owner;
	
	PicsListCallback(BgPicsPickActivity activity) {
		super();
		owner=activity;
	}

	@Override
	public void onResult(List<String> urls) {
		owner.runOnUiThread(new ShowBgPicsRunnable(this, urls));
	}
	
}
