/*
 * Forwards a click on a CustomDialog neutral button to the builder's neutralListener with the
 * dialog and BUTTON_NEUTRAL; it neither dismisses the dialog nor checks the listener for null.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;
import android.view.View;

class NeutralClickListener implements View.OnClickListener {
    NeutralClickListener(CustomDialog.CustomDialogBuilder config, CustomDialog owner) {
        this.config = config;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        config.neutralListener.onClick(owner,DialogInterface.BUTTON_NEUTRAL);
    }

    final CustomDialog.CustomDialogBuilder config;
    final CustomDialog owner;
}
