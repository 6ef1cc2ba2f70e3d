/*
 * Dialog button that closes StudyActivity without saving. It returns the activity's stored
 * resultCode to the caller and optionally fades out.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;

class FinishActivityClickListener implements DialogInterface.OnClickListener {
    final StudyActivity activity;

    FinishActivityClickListener(StudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Set before finish so the caller receives this code rather than a default.
        this.activity.setResult(this.activity.resultCode);
        this.activity.finish();
        // Called after finish so the fade pair applies to this exit.
        if (DebugLog.transitionEnabled) {
            this.activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        }
    }
}
