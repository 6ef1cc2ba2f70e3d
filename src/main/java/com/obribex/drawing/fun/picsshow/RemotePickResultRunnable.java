/*
 * Reports a picture loaded from its disc-cache file the same way as a local one: the progress
 * dialog is closed, then onBgPicPicked runs on success or a long toast shows on failure.
 */
package com.obribex.drawing.fun.picsshow;

import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.AppToast;

class RemotePickResultRunnable implements Runnable {
    final BgPicsRemoteCallback callback;
    final boolean success;
    RemotePickResultRunnable(BgPicsRemoteCallback bgPicsRemoteCallback, boolean flag) {
        callback = bgPicsRemoteCallback;
        success = flag;
    }
    @Override
    public void run() {
        AdProgressDialog.dismissProgress();
        // Throws ClassCastException if the adapter's activity is not a BgPicsPickActivity.
        if(success)
            ((BgPicsPickActivity)callback.clickListener.adapter.activity).onBgPicPicked();
        else
            AppToast.makeText(callback.clickListener.adapter.activity, R.string.adapterbgpicsselect_cannotuse, Toast.LENGTH_LONG, true).show();
    }
}
