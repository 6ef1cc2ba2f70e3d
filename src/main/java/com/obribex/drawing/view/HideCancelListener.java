/*
 * Positive-button handler for the hide confirmation: it only dismisses the dialog and leaves the
 * menu and the saved preference unchanged.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;

class HideCancelListener implements DialogInterface.OnClickListener {
    final PopupMenuHideListener owner;

    HideCancelListener(PopupMenuHideListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
