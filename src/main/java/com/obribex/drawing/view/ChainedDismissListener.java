/*
 * Runs the wrapped dismiss listener first, if one was given, and then releases the
 * AdProgressDialog's ads, so a caller's own listener does not stop the ad cleanup.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;

class ChainedDismissListener implements DialogInterface.OnDismissListener {
    final AdProgressDialog dialog;
    final DialogInterface.OnDismissListener listener;

    ChainedDismissListener(AdProgressDialog dialog, DialogInterface.OnDismissListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface arg0) {
        if (listener != null) {
            listener.onDismiss(arg0);
        }
        dialog.releaseAds();
    }
}
