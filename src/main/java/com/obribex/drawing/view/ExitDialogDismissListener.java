package com.obribex.drawing.view;

import android.content.DialogInterface;

class ExitDialogDismissListener implements DialogInterface.OnDismissListener {
    final ExitDialog.Builder callback;

    ExitDialogDismissListener(ExitDialog.Builder builder) {
        this.callback = builder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Releases the builder's ads whenever the dialog is dismissed, whatever the route.
        callback.releaseAds();
        com.obribex.drawing.DebugLog.logError("test", "normal dlg on dismissed");
    }
}
