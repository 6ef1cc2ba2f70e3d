/*
 * Frees the owning ExitDialog's image bitmap whenever the dialog is dismissed, including the
 * dismiss that follows a cancel. Any exception is printed and swallowed.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;

import com.obribex.drawing.DebugLog;

class ImageDismissListener implements DialogInterface.OnDismissListener {
    final ExitDialog owner;

    ImageDismissListener(ExitDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DebugLog.logError("", "dimiss");
        if (owner.imageView != null) {
            try {
                owner.imageView.recycleBitmap();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
