/*
 * A cancel listener for dialogs built by AnimatedDialog.Builder: it releases the builder's ads
 * through releaseAds and writes a debug log line.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;

import com.obribex.drawing.DebugLog;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    final AnimatedDialog.Builder builder;

    DialogCancelListener(AnimatedDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        builder.releaseAds();
        DebugLog.logError("test", "normal dlg on canceled");
    }
}
