/*
 * Negative-button handler for the delete confirmation dialog; it only closes the dialog and leaves
 * the history list and saved cache untouched.
 */
package com.obribex.drawing.view.floattextview;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final DeleteClickListener parent;

    DeleteCancelListener(DeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
