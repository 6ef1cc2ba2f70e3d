/*
 * Negative button of the download prompt. Dismissing the dialog is its only effect, so no online
 * load starts.
 */
package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final DownloadClickListener downloadListener;
    DismissDialogListener(DownloadClickListener downloadClickListener) {
        downloadListener = downloadClickListener;
    }
    @Override
    public void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
