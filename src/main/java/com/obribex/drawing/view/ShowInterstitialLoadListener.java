/*
 * Load callback for an interstitial ad in one slot. On failure it reports a banner event for the
 * slot with true and writes two error logs. On request success it only logs. On load success it
 * shows the ad on the stored activity with an InterstitialShowCallback.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.util.Log;

import com.miui.zeus.mimo.sdk.InterstitialAd;

final class ShowInterstitialLoadListener implements InterstitialAd.InterstitialAdLoadListener {
	
	final int adSlot;
	final InterstitialAd ad;
	final Activity activity;
	
	ShowInterstitialLoadListener(int adSlot, InterstitialAd ad, Activity activity){
		this.adSlot = adSlot;
		this.ad = ad;
		this.activity = activity;
	}
	
	@Override
    public void onAdLoadFailed(int error, String message) {
		AdHelper.reportBannerEvent(adSlot, true);
        Log.e("test", "onAdLoadFailed errorMsg = " + message);

        // This second error line, also tagged test, ends with the slot number.
        Log.e("test", "\u63d2\u5c4f\u5e7f\u544a\u52a0\u8f7d\u5931\u8d25\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01"+adSlot);
    }

    @Override
    public void onAdRequestSuccess() {

    	Log.e("test", "onAdRequestSuccess "+adSlot);
    }

    @Override
    public void onAdLoadSuccess() {

    	Log.e("test", "onAdLoadSuccess "+adSlot);
        // The ad is shown from here, after loading succeeds, rather than when the request
        // succeeds.
        ad.show(activity,	new InterstitialShowCallback(this));

    	
    }
}
