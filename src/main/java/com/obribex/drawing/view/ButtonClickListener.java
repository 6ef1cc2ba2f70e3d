/*
 * Forwards a view click to the builder's third listener, reporting the given dialog with
 * DialogInterface.BUTTON_NEUTRAL as the pressed button.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;
import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    final AnimatedDialog.Builder listener;
    final AnimatedDialog dialog;

    ButtonClickListener(AnimatedDialog.Builder listener, AnimatedDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        listener.thirdListener.onClick(
                dialog, DialogInterface.BUTTON_NEUTRAL);
    }
}
