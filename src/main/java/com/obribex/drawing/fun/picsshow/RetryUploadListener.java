/*
 * Handles the "upload again" button of the dialog UploadClickListener shows for an
 * already-uploaded picture; it resends the current picture with shareByEmail(position). Unlike
 * UploadConfirmListener, it does no network check first. The dialog is dismissed only after
 * shareByEmail returns; if it throws, an error toast appears and the dialog stays open.
 */
package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;
import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AppToast;

/**
 * 再次上传的监听
 * Upload again listener
 *
 */
class RetryUploadListener implements DialogInterface.OnClickListener {

    final UploadClickListener owner;

    RetryUploadListener(UploadClickListener listener) {
        owner = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            owner.activity.shareByEmail(owner.activity.position);
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            AppToast.makeText(owner.activity, R.string.picsshowactivity_picshare_uploaderror,
                    Toast.LENGTH_LONG, true).show();
        }
    }
}
