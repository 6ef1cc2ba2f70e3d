/*
 * Closes the navigation screen on a finger-down on the watched view, with the same optional
 * alpha_in and top_out transition. Returning false leaves the event to the view's own handling.
 */
package com.obribex.drawing;

import android.view.MotionEvent;
import android.view.View;

class NaviTouchListener implements View.OnTouchListener {

    final NaviActivity activity;

    NaviTouchListener(NaviActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.finish();
            if (DebugLog.transitionEnabled) {
                activity.overridePendingTransition(R.anim.alpha_in, R.anim.top_out);
            }
        }
        return false;
    }
}
