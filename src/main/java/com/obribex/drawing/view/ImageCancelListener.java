/*
 * Frees the owning ExitDialog's image bitmap when the dialog is cancelled. Any exception is
 * printed and swallowed, so cancelling cannot crash on it.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;

import com.obribex.drawing.DebugLog;

class ImageCancelListener implements DialogInterface.OnCancelListener {
    final ExitDialog owner;

    ImageCancelListener(ExitDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        DebugLog.logError("", "cancel");
        if (owner.imageView != null) {
            try {
                owner.imageView.recycleBitmap();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
