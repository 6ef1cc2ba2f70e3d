/*
 * Receives load callbacks for one interstitial ad request. A successful load shows the ad over the
 * stored activity with an AdShowListener. A failure reports the request id through
 * AdHelper.reportBannerEvent and logs the error message.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.util.Log;

import com.miui.zeus.mimo.sdk.InterstitialAd;

final class InterstitialLoadListener implements InterstitialAd.InterstitialAdLoadListener {
    final int requestId;
    final InterstitialAd ad;
    final Activity activity;
    final int slot;

    InterstitialLoadListener(int requestId, InterstitialAd ad, Activity activity, int slot) {
        this.requestId = requestId;
        this.ad = ad;
        this.activity = activity;
        this.slot = slot;
    }

    @Override
    public void onAdLoadSuccess() {
        Log.e("test","onAdLoadSuccess " + requestId);
        // Only a completed load triggers showing; the request-success callback below just logs.
        ad.show(activity, new AdShowListener(this));
    }

    @Override
    public void onAdRequestSuccess() {
        Log.e("test","onAdRequestSuccess " + requestId);
    }

    @Override
    public void onAdLoadFailed(int errorcode, String errorMsg) {
        AdHelper.reportBannerEvent(requestId, true);
        Log.e("test","onAdLoadFailed errorMsg = " + errorMsg);

        Log.e("test",
                "\u63d2\u5c4f\u5e7f\u544a\u52a0\u8f7d\u5931\u8d25\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01"
                + requestId);
    }

}
