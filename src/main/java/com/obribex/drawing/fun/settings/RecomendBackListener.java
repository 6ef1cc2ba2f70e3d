/*
 * Back control of the recommend screen: it finishes the activity and, when
 * DebugLog.transitionEnabled is set, overrides the exit animation, which must come after finish to
 * apply to this close.
 */
package com.obribex.drawing.fun.settings;

import android.view.View;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;

class RecomendBackListener implements View.OnClickListener {
    final RecomendAppActivity activity;

    RecomendBackListener(RecomendAppActivity recomendAppActivity) {
        activity = recomendAppActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();

        if (DebugLog.transitionEnabled) {
            activity.overridePendingTransition(R.anim.alpha_in, R.anim.right_out);
        }
    }
}
