/*
 * Dialog button that closes StudyActivity without saving. It hands back the activity's resultCode
 * and uses a fade exit when transitions are enabled.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final StudyActivity activity;

    FinishOnClickListener(StudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The result must be set before finish to reach the calling activity.
        this.activity.setResult(this.activity.resultCode);
        this.activity.finish();
        if (DebugLog.transitionEnabled) {
            this.activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        }
    }
}
