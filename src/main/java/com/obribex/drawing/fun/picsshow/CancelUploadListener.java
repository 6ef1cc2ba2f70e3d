/*
 * Handles the cancel button of the first-upload dialog from UploadClickListener. It dismisses the
 * dialog without starting any upload, and it never reads owner.
 */
package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;

/**
 * First upload Cancel listener
 * 取消第一次上传的监听
 */
class CancelUploadListener implements DialogInterface.OnClickListener {

    final UploadClickListener owner;

    CancelUploadListener(UploadClickListener listener) {
        owner = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
