/*
 * Dialog button handler that closes the dialog and marks the Weibo recommendation in preferences
 * without opening Weibo.
 */
package com.obribex.drawing.fun.main;

import android.content.DialogInterface;

import com.obribex.drawing.DrawingPrefs;

class WeiboNoRemindListener implements DialogInterface.OnClickListener {
    final DrawingListFragment owner;

    WeiboNoRemindListener(DrawingListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int v) {
        dialogInterface.dismiss();
        DrawingPrefs.newInstance().markWbRecommend();
    }
}
