/*
 * Forwards a click on a CustomDialog positive button to the builder's positiveListener with the
 * dialog and BUTTON_POSITIVE; it neither dismisses the dialog nor checks the listener for null.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;
import android.view.View;

class PositiveClickListener implements View.OnClickListener {
    PositiveClickListener(CustomDialog.CustomDialogBuilder config, CustomDialog owner) {
        this.config = config;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        config.positiveListener.onClick(owner, DialogInterface.BUTTON_POSITIVE);
    }

    final CustomDialog.CustomDialogBuilder config;
    final CustomDialog owner;
}
