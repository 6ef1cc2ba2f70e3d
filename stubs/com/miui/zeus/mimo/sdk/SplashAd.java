// Stand-in for the Mimo splash ad (SDK not available here): every load reports no fill,
// so the container stays empty and the app moves on.
package com.miui.zeus.mimo.sdk;

import android.util.Log;
import android.view.ViewGroup;

public class SplashAd {

    public interface SplashAdListener {
        void onAdClick();

        void onAdDismissed();

        void onAdLoadFailed(int errorCode, String errorMsg);

        void onAdLoaded();

        void onAdRenderFailed();

        void onAdShow();
    }

    public void loadAndShow(ViewGroup container, String adId, final SplashAdListener listener) {
        Log.i(MimoSdk.TAG, "splash " + adId + ": no fill");
        MimoSdk.answerLater(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoadFailed(MimoSdk.ERROR_NO_FILL, MimoSdk.NO_FILL);
            }
        });
    }

    public void destroy() {
    }
}
