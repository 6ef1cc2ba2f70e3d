/*
 * Handles the str_drawing_goon button of the post-save dialog: exitOnDismiss is cleared before
 * dismiss, so the dismiss listener does not call exitPractice.
 */
package com.obribex.drawing.fun.watercolor;

import android.content.DialogInterface;

class CancelShareListener implements DialogInterface.OnClickListener {
    final SaveSuccessRunnable owner;

    CancelShareListener(SaveSuccessRunnable saveSuccessRunnable) {
        this.owner = saveSuccessRunnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.owner.activity.exitOnDismiss = false;
        dialog.dismiss();
    }
}
