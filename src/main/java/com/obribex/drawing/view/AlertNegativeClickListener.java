/*
 * Forwards a click on the custom alert's negative button to the builder's negativeListener with
 * BUTTON_NEGATIVE and the dialog. That listener must be set before any click.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;
import android.view.View;

class AlertNegativeClickListener implements View.OnClickListener {
    final CustomAlertDialog.CustomAlertDialogBuilder builder;
    final CustomAlertDialog dialog;

    AlertNegativeClickListener(CustomAlertDialog.CustomAlertDialogBuilder builder, CustomAlertDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
    }
}
