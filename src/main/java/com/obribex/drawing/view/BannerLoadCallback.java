/*
 * Handles the result of loading one banner ad. A failure is reported to analytics and logged with
 * the SDK's error code and message. A success hands the loaded ad, its container and the host
 * activity to AdHelper.showBannerAd. The four fields are captured at construction, so the same
 * values reach showBannerAd whether it runs at once or later through BannerShowTask.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.share.AnalyticsEvents;

final class BannerLoadCallback implements BannerAd.BannerLoadListener {
   final ViewGroup container;
   final Activity activity;
   final BannerAd bannerAd;
   final int adIndex;

   BannerLoadCallback(ViewGroup container, Activity activity, BannerAd bannerAd, int adIndex) {
      this.container = container;
      this.activity = activity;
      this.bannerAd = bannerAd;
      this.adIndex = adIndex;
   }

   public void onAdLoadFailed(int errorCode, String errorMsg) {
      AnalyticsEvents.reportEvent(MainApp.getInstance(), "555");
      DebugLog.logError("test-xiaomiAD_DEMO", "onAdLoadFailed  errorCode " + errorCode + " errorMsg " + errorMsg);
      Log.e("test", "BANNER\u5e7f\u544a\u52a0\u8f7d\u5931\u8d25\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01" + this.adIndex);
   }

   public void onBannerAdLoadSuccess() {
      // the banner must be shown on the main thread
      if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
         // View.post queues a BannerShowTask on the UI thread's message queue, and the task reads
         // this callback's fields when it runs.
         this.container.post(new BannerShowTask(this));
      } else {
         AdHelper.showBannerAd(this.activity, this.bannerAd, this.container, this.adIndex);
      }

   }
}
