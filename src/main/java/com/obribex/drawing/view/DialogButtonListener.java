/*
 * Forwards a click to the builder's negativeListener as a BUTTON_NEGATIVE press on the given
 * dialog; this class does not dismiss the dialog itself.
 */
package com.obribex.drawing.view;

import android.view.View;

class DialogButtonListener implements View.OnClickListener {

    final AnimatedDialog.Builder holder;
    final AnimatedDialog dialog;

    DialogButtonListener(AnimatedDialog.Builder builder, AnimatedDialog animatedDialog) {
        this.holder = builder;
        this.dialog = animatedDialog;
    }

    @Override
    public void onClick(View v) {
        holder.negativeListener.onClick(dialog, android.content.DialogInterface.BUTTON_NEGATIVE);
    }
}
