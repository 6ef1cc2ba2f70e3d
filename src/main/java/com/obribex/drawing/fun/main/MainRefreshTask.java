/*
 * Picks the main screen's banner layout from autoHideEnabled, the current page and bannerEnabled.
 */
package com.obribex.drawing.fun.main;

import com.obribex.drawing.share.RemoteConfig;

/**
 * 主界面Banner广告切换任务。
 * 
 * 根据当前状态切换主界面Banner广告的显示和隐藏。
 */
class MainRefreshTask implements Runnable {

	/**
	 * 主界面Activity实例。
	 */
	final MainActivityNew activity;

	/**
	 * 构造函数。
	 * 
	 * @param activity
	 *            主界面Activity实例
	 */
	MainRefreshTask(MainActivityNew activity) {
		this.activity = activity;
	}

	/**
	 * 执行切换任务。
	 */
	@Override
	public void run() {
		// With autoHideEnabled on any page but 0, and on page 0 only when bannerEnabled is set,
		// three calls run: onBannerShown(true, ...), a collapsing setExpanded(false, ...) on the
		// top banner and toggleBanners(true). Page 0 without bannerEnabled only calls
		// toggleBanners(false).
		if (activity.autoHideEnabled) {
			if (activity.viewPager.getCurrentItem() == 0) {
				if (activity.bannerEnabled == true) {
					activity.mainBannerAd.onBannerShown(true, true, 10, true);
					activity.topBannerAd.setExpanded(false, true, 1, true, true);
					activity.toggleBanners(true);
				} else {
					activity.toggleBanners(false);
				}
			} else {
				activity.mainBannerAd.onBannerShown(true, true, 10, true);
				activity.topBannerAd.setExpanded(false, true, 1, true, true);
				activity.toggleBanners(true);
			}
		} else {
			// Without auto hide, onBannerShown gets false. The top banner expands only when
			// RemoteConfig.isBannerMainTop() is true, and toggleBanners(false) runs in both cases.
			activity.mainBannerAd.onBannerShown(false, true, 10, true);
			if (RemoteConfig.isBannerMainTop()) {
				activity.topBannerAd.setExpanded(true, true, 1, true, true);
			}
			activity.toggleBanners(false);
		}
	}
}
