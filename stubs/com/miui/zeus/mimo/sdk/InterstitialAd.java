// Stand-in for the Mimo interstitial ad (SDK not available here): every load reports no fill,
// so there is never an interstitial to show.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {

    public interface InterstitialAdLoadListener {
        void onAdLoadSuccess();

        void onAdRequestSuccess();

        void onAdLoadFailed(int errorCode, String errorMsg);
    }

    public interface InterstitialAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdClosed();

        void onRenderFail(int errorCode, String errorMsg);
    }

    public void loadAd(String adId, final InterstitialAdLoadListener listener) {
        Log.i(MimoSdk.TAG, "interstitial " + adId + ": no fill");
        MimoSdk.answerLater(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoadFailed(MimoSdk.ERROR_NO_FILL, MimoSdk.NO_FILL);
            }
        });
    }

    /** Nothing was loaded, so there is nothing to show. */
    public void show(Activity activity, InterstitialAdInteractionListener listener) {
    }

    public void destroy() {
    }
}
