/*
 * Handles a dialog button created with a PicMenuClickListener by only dismissing the dialog; the
 * stored listener is never read.
 */
package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;

class ClosePopupListener implements DialogInterface.OnClickListener {

    final PicMenuClickListener listener;

    ClosePopupListener(PicMenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
