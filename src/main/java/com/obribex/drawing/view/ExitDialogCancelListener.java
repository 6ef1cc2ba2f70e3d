package com.obribex.drawing.view;

import android.content.DialogInterface;

class ExitDialogCancelListener implements DialogInterface.OnCancelListener {
    final ExitDialog.Builder callback;

    ExitDialogCancelListener(ExitDialog.Builder builder) {
        this.callback = builder;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Releases the builder's ads when the dialog is cancelled; ExitDialogDismissListener does
        // the same on dismiss.
        callback.releaseAds();
        com.obribex.drawing.DebugLog.logError("test", "normal dlg on canceled");
    }
}
