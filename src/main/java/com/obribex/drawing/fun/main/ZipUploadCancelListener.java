/*
 * Handles a cancel button for a dialog shown from PracticeFragment; it only dismisses the dialog.
 * The stored fragment is never read by onClick.
 */
package com.obribex.drawing.fun.main;

import android.content.DialogInterface;

/**
 * 取消对话框的监听
 * Cancel dialog listener
 */
class ZipUploadCancelListener implements DialogInterface.OnClickListener {

    final PracticeFragment fragment;

    ZipUploadCancelListener(PracticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichbutton) {
        dialog.dismiss();
    }
}
