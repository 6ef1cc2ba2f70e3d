/*
 * Handles the cancel button of the dialog UploadClickListener shows for an already-uploaded
 * picture. It only dismisses the dialog and leaves the upload state unchanged.
 */
package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;

/**
 * 取消第二次上传的监听
 * Second upload Cancel listener
 */
class CancelSecondUploadListener implements DialogInterface.OnClickListener {

    final UploadClickListener owner;

    CancelSecondUploadListener(UploadClickListener listener) {
        owner = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
