/*
 * Moves the load result for a disc-cached remote background picture onto the UI thread, where
 * RemotePickResultRunnable closes the progress dialog and reports it.
 */
package com.obribex.drawing.fun.picsshow;

import com.obribex.drawing.share.BgPicManager;

class BgPicsRemoteCallback implements BgPicManager.BoolCallback {
    final BgPicsClickListener clickListener;
    BgPicsRemoteCallback(BgPicsClickListener bgPicsClickListener) {
        clickListener = bgPicsClickListener;
    }
    @Override
    public void onResult(boolean flag) {
        clickListener.adapter.activity.runOnUiThread(new RemotePickResultRunnable(this, flag));
    }
}
