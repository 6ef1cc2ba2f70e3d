package com.obribex.drawing.view;

import android.content.DialogInterface;

class DialogCancelListener2 implements DialogInterface.OnCancelListener {
    final ExitDialog.Builder callback;

    DialogCancelListener2(ExitDialog.Builder builder) {
        this.callback = builder;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Loads an ad when the dialog is cancelled; DialogDismissListener2 does the same on
        // dismiss.
        callback.loadAd();
        com.obribex.drawing.DebugLog.logError("test", "normal dlg on canceled");
    }
}
