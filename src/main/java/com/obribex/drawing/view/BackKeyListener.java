/*
 * Dismisses the dialog whenever a back key event arrives, for down and up events alike, and
 * returns false so the event still goes on to the dialog's default handling.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener{
    BackKeyListener(CustomDialog.CustomDialogBuilder config) {
        this.config = config;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event){
        if(keyCode == KeyEvent.KEYCODE_BACK){
            dialog.dismiss();
        }

        return false;
    }

    final CustomDialog.CustomDialogBuilder config;
}
