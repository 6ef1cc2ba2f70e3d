/*
 * Confirm button of the leave-publish dialog. It closes the dialog, then finishes the publish
 * screen.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;

class BackConfirmListener implements DialogInterface.OnClickListener
{
    final PublishActivity activity;

    BackConfirmListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
        // The exit animation is applied only when DebugLog.transitionEnabled is set. It is called
        // after finish() so it replaces the default transition.
        if (DebugLog.transitionEnabled)
            activity.overridePendingTransition(R.anim.alpha_in, R.anim.right_out);
    }
}
