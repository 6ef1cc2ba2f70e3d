/*
 * Cancels the given dialog on click. Unlike dismiss(), cancel() also fires any OnCancelListener
 * set on the dialog.
 */
package com.obribex.drawing.view;

import android.app.Dialog;
import android.view.View;

final class LargePhotoCancelClickListener implements View.OnClickListener {
    final Dialog dialog;

    LargePhotoCancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
