/*
 * Reports a local background-picture load on the UI thread. The progress dialog is closed first in
 * both cases; then success tells the picker activity and failure shows a toast.
 */
package com.obribex.drawing.fun.picsshow;

import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.AppToast;

class PickResultRunnable implements Runnable {
    final BgPicsLocalCallback callback;
    final boolean success;
    PickResultRunnable(BgPicsLocalCallback bgPicsLocalCallback, boolean flag) {
        callback = bgPicsLocalCallback;
        success = flag;
    }
    @Override
    public void run() {
        AdProgressDialog.dismissProgress();
        // The cast requires the adapter's activity to be a BgPicsPickActivity.
        if(success)
            ((BgPicsPickActivity)callback.clickListener.adapter.activity).onBgPicPicked();
        else
            AppToast.makeText(callback.clickListener.adapter.activity, R.string.adapterbgpicsselect_cannotuse, Toast.LENGTH_LONG, true).show();
    }
}
