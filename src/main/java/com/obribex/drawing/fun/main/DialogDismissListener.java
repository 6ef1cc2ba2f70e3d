/*
 * Dialog button handler that simply closes the dialog whose button was clicked, whatever the
 * button index.
 */
package com.obribex.drawing.fun.main;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    DialogDismissListener(DrawingListFragment f) {
        fragment = f;
    }

    final DrawingListFragment fragment;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
