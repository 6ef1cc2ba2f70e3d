/*
 * Dialog button handler that closes the dialog, opens the WeChat message subscription from the
 * fragment's activity, then marks the WeChat recommendation in preferences.
 */
package com.obribex.drawing.fun.main;

import android.content.DialogInterface;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.share.RemoteConfig;

class WechatFollowListener implements DialogInterface.OnClickListener {
    final DrawingListFragment owner;

    WechatFollowListener(DrawingListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int v) {
        dialogInterface.dismiss();
        RemoteConfig.subscribeWechatMessage(owner.getActivity());
        DrawingPrefs.newInstance().markWxRecommend();
    }
}
