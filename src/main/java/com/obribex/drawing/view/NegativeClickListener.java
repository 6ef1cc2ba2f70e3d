/*
 * Forwards a click on a CustomDialog negative button to the builder's negativeListener with the
 * dialog and BUTTON_NEGATIVE; it neither dismisses the dialog nor checks the listener for null.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;
import android.view.View;

class NegativeClickListener implements View.OnClickListener {
    NegativeClickListener(CustomDialog.CustomDialogBuilder config, CustomDialog owner) {
        this.config = config;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        config.negativeListener.onClick(owner,DialogInterface.BUTTON_NEGATIVE);
    }

    final CustomDialog.CustomDialogBuilder config;
    final CustomDialog owner;
}
