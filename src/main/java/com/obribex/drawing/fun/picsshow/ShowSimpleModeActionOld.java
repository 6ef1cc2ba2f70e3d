/*
 * After PicsShowActivity2 reloads its list for a single-picture path, it closes the viewer when
 * position is out of range and otherwise builds the pager. Before that, a path without practice
 * gets the simple title and loses its edit button.
 */
package com.obribex.drawing.fun.picsshow;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AppToast;

class ShowSimpleModeActionOld implements PicsShowActivity2.PicsLoadCallback {
    final PicsShowActivity2 activity;
    ShowSimpleModeActionOld(PicsShowActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        // A position past the end of the reloaded list, including an empty one, closes the viewer
        // with RESULT_OK and a not-found toast.
        if (activity.position >= activity.picsList.size()) {
            activity.finish();
            activity.resultCode = Activity.RESULT_OK;
            AppToast.makeText(activity, R.string.picsshowactivity_notfind, Toast.LENGTH_LONG, true).show();
        } else {
            // contains matches practice anywhere in the path, a folder name included; such paths
            // skip the header change and keep the title and edit button already set.
            if (!activity.path.contains("practice")) {
                String name = activity.path.substring(activity.path.lastIndexOf("/") + 1);
                activity.titleView.setText(R.string.picsshowactivity_simple);
                activity.editButton.setVisibility(View.GONE);
            }
            activity.setupPager();
        }
    }
}
