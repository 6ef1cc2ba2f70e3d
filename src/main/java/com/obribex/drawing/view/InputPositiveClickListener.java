/*
 * Forwards a click on the input dialog's positive button to the builder's positiveListener with
 * BUTTON_POSITIVE. That listener must be set before any click.
 */
package com.obribex.drawing.view;

import android.app.Dialog;
import android.view.View;

class InputPositiveClickListener implements View.OnClickListener {
    final InputDialog.Builder builder;
    final InputDialog owner;

    InputPositiveClickListener(InputDialog.Builder builder, InputDialog dialog) {
        this.builder = builder;
        owner = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.positiveListener.onClick(owner,
                Dialog.BUTTON_POSITIVE);
    }
}
