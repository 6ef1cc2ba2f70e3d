/*
 * Handles the str_share_no_exit button of the post-save dialog. exitOnDismiss is cleared before
 * dismiss so the dismiss listener does not call exitPractice a second time; the handler then exits
 * directly and adds the fade transition when enabled.
 */
package com.obribex.drawing.fun.watercolor;

import android.content.DialogInterface;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;

class ExitWithoutShareListener implements DialogInterface.OnClickListener {
    final SaveSuccessRunnable owner;

    ExitWithoutShareListener(SaveSuccessRunnable saveSuccessRunnable) {
        this.owner = saveSuccessRunnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.owner.activity.exitOnDismiss = false;
        dialog.dismiss();
        this.owner.owner.activity.exitPractice();
        if (DebugLog.transitionEnabled) {
            this.owner.owner.activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        }
    }
}
