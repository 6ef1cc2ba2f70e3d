/*
 * Forwards a click on the exit dialog's neutral button to the builder's neutralListener with
 * BUTTON_NEUTRAL and the dialog. That listener must be set before any click.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;
import android.view.View;

class ExitNeutralClickListener implements View.OnClickListener {
    final ExitDialog.Builder callback;
    final ExitDialog owner;

    ExitNeutralClickListener(ExitDialog.Builder builder, ExitDialog dialog) {
        this.callback = builder;
        this.owner = dialog;
    }

    @Override
    public void onClick(View v) {
        callback.neutralListener.onClick(owner,
                DialogInterface.BUTTON_NEUTRAL);
    }
}
