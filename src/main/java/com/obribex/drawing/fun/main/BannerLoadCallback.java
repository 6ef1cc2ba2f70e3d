/*
 * Receives the banners loaded by BannerStore and hands them to the UI thread as a
 * BannerUpdateTask, which refreshes the OfficialFragment header.
 */
package com.obribex.drawing.fun.main;

import android.app.Activity;

import com.obribex.drawing.bean.Banner;
import com.obribex.drawing.share.BannerStore;
import com.obribex.drawing.util.ActivityStack;

import java.util.ArrayList;

// Banner加载回调，在界面线程中刷新顶部Banner。

class BannerLoadCallback implements BannerStore.BannerListCallback{

    final OfficialFragment fragment;

	BannerLoadCallback(OfficialFragment fragment){
		this.fragment = fragment;
    }

	@Override
	public void onBannersLoaded(final ArrayList<Banner> list) {
		Activity activity = fragment.getActivity();
		// getActivity is null once the fragment is detached, and activities not found by
		// ActivityStack.containsActivity are skipped too, so no UI work is posted for them.
		if (activity!=null && ActivityStack.containsActivity(activity)) {
			activity.runOnUiThread(new BannerUpdateTask(this,list));
		}
	}
}
