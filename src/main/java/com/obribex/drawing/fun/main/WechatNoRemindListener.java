/*
 * Counterpart of WechatFollowListener for the WeChat recommendation dialog: both end with
 * markWxRecommend, this one skipping the subscription, and the held fragment is never read.
 */
package com.obribex.drawing.fun.main;

import android.content.DialogInterface;

import com.obribex.drawing.DrawingPrefs;

class WechatNoRemindListener implements DialogInterface.OnClickListener {
    final DrawingListFragment owner;

    WechatNoRemindListener(DrawingListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int v) {
        // Dismisses and marks the WeChat recommendation as handled, without subscribing.
        dialogInterface.dismiss();
        DrawingPrefs.newInstance().markWxRecommend();
    }
}
