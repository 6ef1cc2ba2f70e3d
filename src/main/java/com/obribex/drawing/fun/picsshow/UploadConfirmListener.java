/*
 * Handles the upload-now button of the first-upload dialog. Without a network it shows a toast and
 * returns, leaving the dialog open. Otherwise it dismisses the dialog and calls shareByEmail for
 * the current position; if that throws, it shows an error toast.
 */
package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;
import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.util.NetworkUtil;
import com.obribex.drawing.view.AppToast;

/**
 * First upload listener
 * 确认第一次上传的监听
 */
class UploadConfirmListener implements DialogInterface.OnClickListener {

    final UploadClickListener owner;

    UploadConfirmListener(UploadClickListener listener) {
        owner = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!NetworkUtil.isNetworkAvailable(owner.activity)) {
            AppToast.makeText(owner.activity, R.string.picsshowactivity_picshare_cannotupload,
                    Toast.LENGTH_LONG, true).show();
            return;
        }
        // The dialog is dismissed before sharing, so on failure the error toast appears with the
        // dialog already gone; RetryUploadListener instead dismisses only after sharing succeeds.
        dialog.dismiss();
        try {
            owner.activity.shareByEmail(owner.activity.position);
        } catch (Exception e) {
            e.printStackTrace();
            AppToast.makeText(owner.activity, R.string.picsshowactivity_picshare_uploaderror,
                    Toast.LENGTH_LONG, true).show();
        }
    }
}
