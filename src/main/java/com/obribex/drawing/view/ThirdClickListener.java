/*
 * Forwards a tap to the builder's neutral listener as BUTTON_NEUTRAL, passing the dialog. The
 * listener is called without a null check, so it must be set before this is attached.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;
import android.view.View;

class ThirdClickListener implements View.OnClickListener {
    final CustomAlertDialog.CustomAlertDialogBuilder builder;
    final CustomAlertDialog dialog;

    ThirdClickListener(CustomAlertDialog.CustomAlertDialogBuilder builder, CustomAlertDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.neutralListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
    }
}
