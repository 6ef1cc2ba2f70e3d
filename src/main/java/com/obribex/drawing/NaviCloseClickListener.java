/*
 * Closes the navigation screen when clicked. It overrides the exit animation with alpha_in and
 * top_out, right after finish, only while DebugLog.transitionEnabled is true.
 */
package com.obribex.drawing;

import android.view.View;

class NaviCloseClickListener implements View.OnClickListener {

    final NaviActivity activity;

    NaviCloseClickListener(NaviActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        if (DebugLog.transitionEnabled) {
            activity.overridePendingTransition(R.anim.alpha_in, R.anim.top_out);
        }
    }
}
