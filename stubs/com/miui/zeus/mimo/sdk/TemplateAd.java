// Stand-in for the Mimo template ad (SDK not available here): every load reports no fill,
// so there is never a template to show.
package com.miui.zeus.mimo.sdk;

import android.util.Log;
import android.view.ViewGroup;

public class TemplateAd {

    public interface TemplateAdLoadListener {
        void onAdLoadFailed(int errorCode, String errorMsg);

        void onAdLoaded();
    }

    public interface TemplateAdInteractionListener {
        void onAdDismissed();

        void onAdShow();

        void onAdClick();

        void onAdRenderFailed(int errorCode, String errorMsg);
    }

    public void load(String adId, final TemplateAdLoadListener listener) {
        Log.i(MimoSdk.TAG, "template " + adId + ": no fill");
        MimoSdk.answerLater(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoadFailed(MimoSdk.ERROR_NO_FILL, MimoSdk.NO_FILL);
            }
        });
    }

    /** Nothing was loaded, so there is nothing to show. */
    public void show(ViewGroup container, TemplateAdInteractionListener listener) {
    }

    public void destroy() {
    }
}
