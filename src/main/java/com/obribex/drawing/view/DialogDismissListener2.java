package com.obribex.drawing.view;

import android.content.DialogInterface;

class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    final ExitDialog.Builder callback;

    DialogDismissListener2(ExitDialog.Builder builder) {
        this.callback = builder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Loads an ad whenever the dialog is dismissed, whatever the route.
        callback.loadAd();
        com.obribex.drawing.DebugLog.logError("test", "normal dlg on dismissed");
    }
}
