package com.obribex.drawing.view;

import android.util.Log;

import com.miui.zeus.mimo.sdk.InterstitialAd;

/**
 * Show callbacks for an interstitial loaded through InterstitialLoadListener (showInterstitialChecked).
 * A show is reported under the request's index as an interstitial event; a render failure is
 * counted like a load failure.
 */
final class AdShowListener implements InterstitialAd.InterstitialAdInteractionListener {
    final InterstitialLoadListener owner;

    AdShowListener(InterstitialLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShow() {
        Log.e("test", "onAdShow " + owner.requestId);
        AdHelper.reportInterstitialEvent(owner.requestId, true);
    }

    @Override
    public void onAdClick() {
        Log.e("test", "onAdClick " + owner.requestId);
    }

    @Override
    public void onAdClosed() {
        Log.e("test", "onAdClosed " + owner.requestId);
    }

    @Override
    public void onRenderFail(int errorCode, String errorMsg) {
        Log.e("test", "onRenderFail errorMsg = " + errorMsg + " " + owner.requestId);
        AdHelper.reportBannerEvent(owner.requestId, true);
    }
}
