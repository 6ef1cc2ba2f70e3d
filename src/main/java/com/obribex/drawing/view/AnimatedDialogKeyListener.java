/*
 * Dismisses the animated dialog when the back key reaches it.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

class AnimatedDialogKeyListener implements DialogInterface.OnKeyListener {
    final AnimatedDialog.Builder listener;

    AnimatedDialogKeyListener(AnimatedDialog.Builder listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode,
                         KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
        }
        // Returning false leaves the key unconsumed, so the dialog's own key handling still runs
        // after dismiss().
        return false;
    }
}
