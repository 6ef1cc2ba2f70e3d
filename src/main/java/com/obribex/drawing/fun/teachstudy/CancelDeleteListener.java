/*
 * Closes the delete-confirmation dialog without deleting anything. The long-click listener is kept
 * but not read.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final HistoryLongClickListener longClickListener;

    CancelDeleteListener(HistoryLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
