/*
 * Forwards a click on the input dialog's negative button to the builder's negativeListener with
 * BUTTON_NEGATIVE. That listener must be set before any click.
 */
package com.obribex.drawing.view;

import android.app.Dialog;
import android.view.View;

class InputNegativeClickListener implements View.OnClickListener {
    final InputDialog.Builder builder;
    final InputDialog owner;

    InputNegativeClickListener(InputDialog.Builder builder, InputDialog dialog) {
        this.builder = builder;
        owner = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.negativeListener.onClick(owner,
                Dialog.BUTTON_NEGATIVE);
    }
}
