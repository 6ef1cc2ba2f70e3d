/*
 * Receives the load result for one TemplateAd and routes it to AdHelper on the main thread. A
 * loaded ad is shown in the container, and a failure is reported and replaced by showWeiboAd.
 * Callbacks that arrive off the main thread are posted to the container as runnables, so views are
 * never touched from the callback thread.
 */
package com.obribex.drawing.view;

import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.TemplateAd;

final class AdLoadListener implements TemplateAd.TemplateAdLoadListener {

	final ViewGroup container;
	final TemplateAd ad;
	final int adSlot;

	AdLoadListener(ViewGroup container, TemplateAd ad, int adSlot) {
		this.container = container;
		this.ad = ad;
		this.adSlot = adSlot;
	}

	@Override
	public void onAdLoadFailed(int errorCode, String errorMsg) {
		// The failure is reported before the thread check, so it is counted whichever thread
		// delivers the callback.
		AdHelper.reportBannerEvent(adSlot, false);
		Log.e("test", "\u6a21\u677f\u5e7f\u544a\u52a0\u8f7d\u5931\u8d25\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01" + adSlot + "  thread in main=" + (Thread.currentThread() == Looper.getMainLooper().getThread()));
		if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
			container.post(new HideAdRunnable(this));
		} else {
			AdHelper.showWeiboAd(container);
		}
	}

	@Override
	public void onAdLoaded() {
		if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
			container.post(new AdLoadRunnable(this));
		} else {
			AdHelper.showTemplateAd(container, ad, adSlot);
		}
	}
}
