/*
 * Negative-button handler for the permission dialog: it clears the activity's
 * permissionDialogShown flag before dismissing, so the flag no longer reports the dialog as open.
 */
package com.obribex.drawing.fun.main;

import android.content.DialogInterface;

class MainCancelListener implements DialogInterface.OnClickListener {
    final MainActivityNew mainActivity;

    MainCancelListener(MainActivityNew mainActivityNew) {
        this.mainActivity = mainActivityNew;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.mainActivity.permissionDialogShown = false;
        dialogInterface.dismiss();
    }
}
