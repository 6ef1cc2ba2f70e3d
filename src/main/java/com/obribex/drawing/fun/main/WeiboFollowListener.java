/*
 * Dialog button handler that closes the dialog, opens Weibo following from the fragment's
 * activity, then marks the Weibo recommendation in preferences.
 */
package com.obribex.drawing.fun.main;

import android.content.DialogInterface;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.share.RemoteConfig;

class WeiboFollowListener implements DialogInterface.OnClickListener {
    final DrawingListFragment owner;

    WeiboFollowListener(DrawingListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int v) {
        dialogInterface.dismiss();
        RemoteConfig.followWeibo(owner.getActivity());
        DrawingPrefs.newInstance().markWbRecommend();
    }
}
