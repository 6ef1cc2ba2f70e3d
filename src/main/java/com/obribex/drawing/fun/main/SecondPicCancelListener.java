/*
 * Cancel button of the second picture's delete dialog; it only closes the dialog and leaves the
 * file untouched.
 */
package com.obribex.drawing.fun.main;

import android.content.DialogInterface;

class SecondPicCancelListener implements DialogInterface.OnClickListener {
    SecondPicCancelListener(SecondPicLongClickListener l) {
        owner = l;
    }

    final SecondPicLongClickListener owner;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
