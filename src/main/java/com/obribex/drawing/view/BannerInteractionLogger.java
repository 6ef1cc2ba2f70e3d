/*
 * Receives display and interaction callbacks for one banner ad and turns them into log lines and
 * analytics events, appending the ad's index to the show and render-failure messages. Clicks,
 * dismissals and successful renders are only logged. A show and a render failure each also report
 * an event through AnalyticsEvents under a fixed id, with the MainApp instance as context.
 */
package com.obribex.drawing.view;

import android.util.Log;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.share.AnalyticsEvents;

final class BannerInteractionLogger implements BannerAd.BannerInteractionListener {
   /**
    * Index given by the creator; it only appears in the show and failure messages.
    */
   final int adIndex;

   BannerInteractionLogger(int adIndex) {
      this.adIndex = adIndex;
   }

   public void onAdClick() {
      DebugLog.logInfo("test-xiaomiAD_DEMO", "On BannerAD Clicked");
   }

   public void onAdDismiss() {
      DebugLog.logInfo("test-xiaomiAD_DEMO", "On BannerAD onAdDismiss");
   }

   public void onAdShow() {
      DebugLog.logInfo("test-xiaomiAD_DEMO", "ONBannerReceive  onAdShow");
      DebugLog.logError("test", "BANNER\u5e7f\u544a\u663e\u793a\u6210\u529f\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01" + this.adIndex);
      AnalyticsEvents.reportEvent(MainApp.getInstance(), "88888");
   }

   public void onRenderFail(int errorCode, String errorMsg) {
      // Sends the same event id that BannerLoadCallback sends when loading fails, so load and
      // render failures are counted together.
      AnalyticsEvents.reportEvent(MainApp.getInstance(), "555");
      DebugLog.logInfo("test-xiaomiAD_DEMO", "On BannerAD onRenderFail");
      Log.e("test", "BANNER\u5e7f\u544a\u5c55\u793a\u5931\u8d25\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01" + this.adIndex);
   }

   public void onRenderSuccess() {
      DebugLog.logInfo("test-xiaomiAD_DEMO", "On BannerAD onRenderSuccess");
   }
}
