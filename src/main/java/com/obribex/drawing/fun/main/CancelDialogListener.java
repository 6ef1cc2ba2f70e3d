/*
 * Cancel button of the delete-picture dialog: it closes the dialog and deletes nothing.
 */
package com.obribex.drawing.fun.main;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final PicDeleteLongClickListener owner;

    CancelDialogListener(PicDeleteLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
