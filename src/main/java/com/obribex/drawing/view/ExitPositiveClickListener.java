package com.obribex.drawing.view;

import android.content.DialogInterface;
import android.view.View;

class ExitPositiveClickListener implements View.OnClickListener {
    final ExitDialog.Builder builder;
    final ExitDialog dialog;

    ExitPositiveClickListener(ExitDialog.Builder builder, ExitDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // positiveListener is called without a null check, so it must be set before this is
        // attached.
        builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
