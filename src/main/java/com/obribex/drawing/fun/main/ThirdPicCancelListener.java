/*
 * Cancel button of the third picture's delete dialog; it only closes the dialog and leaves the
 * file untouched.
 */
package com.obribex.drawing.fun.main;

import android.content.DialogInterface;

class ThirdPicCancelListener implements DialogInterface.OnClickListener {
    ThirdPicCancelListener(ThirdPicLongClickListener l) {
        owner = l;
    }

    final ThirdPicLongClickListener owner;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
