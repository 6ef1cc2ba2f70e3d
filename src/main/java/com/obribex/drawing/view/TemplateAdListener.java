/*
 * Receives template-ad callbacks for one ad slot. On show it reports the event for the slot, logs,
 * and shows the container as a banner with close on the main thread. When called from another
 * thread it posts that work to the container. On render failure it reports a failure for the slot
 * and logs; dismiss and click do nothing.
 */
package com.obribex.drawing.view;

import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.DebugLog;

final class TemplateAdListener implements TemplateAd.TemplateAdInteractionListener {
    final int adSlot;
    final ViewGroup container;

    TemplateAdListener(int adslot, ViewGroup bottomContainer) {
        adSlot = adslot;
        container = bottomContainer;
    }
    @Override
    public void onAdDismissed() {}

    @Override
    public void onAdShow() {
        AdHelper.reportInterstitialEvent(adSlot, false);
        DebugLog.logError("test", "模板广告显示成功！！！！！！！！！！！！！！！！！！！！！！！！！" + adSlot);
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            container.post(new AdDisplayRunnable(this));
        } else {
            AdHelper.showBannerWithClose(container);
        }
    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdRenderFailed(int i, String s) {
        AdHelper.reportBannerEvent(adSlot, false);
        Log.e("test", "模板广告展示失败！！！！！！！！！！！！！！！！！！！！！！！！！" + adSlot);
    }
}
