/*
 * Dialog button handler that only dismisses the dialog it was clicked in; the stored adapter
 * reference is never read here.
 */
package com.obribex.drawing.fun.main;

import android.content.DialogInterface;

class DismissDialogListener2 implements DialogInterface.OnClickListener {
    final PaintingRowAdapter owner;

    DismissDialogListener2(PaintingRowAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int v) {
        dialogInterface.dismiss();
    }
}
