/*
 * Forwards a click on the custom alert's positive button to the builder's positiveListener with
 * BUTTON_POSITIVE and the dialog. That listener must be set before any click.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;
import android.view.View;

class AlertPositiveClickListener implements View.OnClickListener {
    final CustomAlertDialog.CustomAlertDialogBuilder builder;
    final CustomAlertDialog dialog;

    AlertPositiveClickListener(CustomAlertDialog.CustomAlertDialogBuilder builder, CustomAlertDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
