/*
 * Moves a local background-picture load result onto the UI thread, where PickResultRunnable closes
 * the progress dialog and reports success or failure.
 */
package com.obribex.drawing.fun.picsshow;

import com.obribex.drawing.share.BgPicManager;

class BgPicsLocalCallback implements BgPicManager.BoolCallback {
    final BgPicsClickListener clickListener;
    BgPicsLocalCallback(BgPicsClickListener bgPicsClickListener) {
        clickListener = bgPicsClickListener;
    }
    @Override
    public void onResult(boolean flag) {
        clickListener.adapter.activity.runOnUiThread(new PickResultRunnable(this, flag));
    }
}
