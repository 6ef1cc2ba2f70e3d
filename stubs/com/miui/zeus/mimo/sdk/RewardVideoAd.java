// Stand-in for the Mimo reward video ad (SDK not available here): every load reports no fill,
// so there is never a video to show.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.util.Log;

public class RewardVideoAd {

    public interface RewardVideoLoadListener {
        void onAdLoadFailed(int errorCode, String errorMsg);

        void onAdLoadSuccess();

        void onAdRequestSuccess();
    }

    public interface RewardVideoInteractionListener {
        void onReward();

        void onVideoStart();

        void onVideoPause();

        void onVideoComplete();

        void onAdPresent();

        void onPicAdEnd();

        void onAdClick();

        void onAdDismissed();

        void onAdFailed(String message);
    }

    public void loadAd(String adId, final RewardVideoLoadListener listener) {
        Log.i(MimoSdk.TAG, "reward video " + adId + ": no fill");
        MimoSdk.answerLater(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoadFailed(MimoSdk.ERROR_NO_FILL, MimoSdk.NO_FILL);
            }
        });
    }

    /** Nothing was loaded, so there is nothing to show. */
    public void showAd(Activity activity, RewardVideoInteractionListener listener) {
    }

    public void recycle() {
    }
}
