/*
 * Dialog button listener that only closes the dialog and changes no cache or fragment state.
 */
package com.obribex.drawing.fun.main;

import android.content.DialogInterface;

class CacheDialogDismissListener implements DialogInterface.OnClickListener {
    final MineFragment fragment;

    CacheDialogDismissListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
