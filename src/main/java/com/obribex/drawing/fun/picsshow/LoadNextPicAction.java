/*
 * Runs when PicsShowActivity2 finishes loading its picture list. If position is at or past the
 * list size, including an empty list, the activity closes with a not-found toast; otherwise
 * setupPager builds the pager.
 */
package com.obribex.drawing.fun.picsshow;

import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AppToast;

class LoadNextPicAction implements PicsShowActivity2.PicsLoadCallback {
    final PicsShowActivity2 activity;
    LoadNextPicAction(PicsShowActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        if (activity.position >= activity.picsList.size()) {
            activity.finish();
            AppToast.makeText(activity, R.string.picsshowactivity_notfind, Toast.LENGTH_LONG, true).show();
        } else {
            activity.setupPager();
        }
    }
}
