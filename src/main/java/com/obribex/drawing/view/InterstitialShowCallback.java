package com.obribex.drawing.view;

import android.util.Log;

import com.miui.zeus.mimo.sdk.InterstitialAd;

/**
 * Show callbacks for an interstitial loaded through ShowInterstitialLoadListener
 * (showInterstitial). A show is reported under the slot as an interstitial event; a render failure
 * is counted like a load failure.
 */
final class InterstitialShowCallback implements InterstitialAd.InterstitialAdInteractionListener {
    final ShowInterstitialLoadListener owner;

    InterstitialShowCallback(ShowInterstitialLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShow() {
        Log.e("test", "onAdShow " + owner.adSlot);
        AdHelper.reportInterstitialEvent(owner.adSlot, true);
    }

    @Override
    public void onAdClick() {
        Log.e("test", "onAdClick " + owner.adSlot);
    }

    @Override
    public void onAdClosed() {
        Log.e("test", "onAdClosed " + owner.adSlot);
    }

    @Override
    public void onRenderFail(int errorCode, String errorMsg) {
        Log.e("test", "onRenderFail errorMsg = " + errorMsg + " " + owner.adSlot);
        AdHelper.reportBannerEvent(owner.adSlot, true);
    }
}
