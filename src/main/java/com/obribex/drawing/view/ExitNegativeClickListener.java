/*
 * Forwards a click on the exit dialog's negative button to the builder's negativeListener with
 * BUTTON_NEGATIVE. That listener must be set before any click.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;
import android.view.View;

class ExitNegativeClickListener implements View.OnClickListener {
    final ExitDialog.Builder builder;
    final ExitDialog dialog;

    ExitNegativeClickListener(ExitDialog.Builder builder, ExitDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        builder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
    }
}
