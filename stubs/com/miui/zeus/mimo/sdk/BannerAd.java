// Stand-in for the Mimo banner ad (SDK not available here): every load reports no fill,
// so there is never a banner to show.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

public class BannerAd {

    public interface BannerLoadListener {
        void onAdLoadFailed(int errorCode, String errorMsg);

        void onBannerAdLoadSuccess();
    }

    public interface BannerInteractionListener {
        void onAdClick();

        void onAdDismiss();

        void onAdShow();

        void onRenderFail(int errorCode, String errorMsg);

        void onRenderSuccess();
    }

    public void loadAd(String adId, final BannerLoadListener listener) {
        Log.i(MimoSdk.TAG, "banner " + adId + ": no fill");
        MimoSdk.answerLater(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoadFailed(MimoSdk.ERROR_NO_FILL, MimoSdk.NO_FILL);
            }
        });
    }

    /** Nothing was loaded, so there is nothing to show. */
    public void showAd(Activity activity, ViewGroup container, BannerInteractionListener listener) {
    }

    public void destroy() {
    }
}
