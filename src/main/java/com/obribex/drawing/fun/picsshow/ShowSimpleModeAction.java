/*
 * Load callback for PicsShowActivity when one picture is opened by its path. It closes the viewer
 * if currentPosition is out of range; otherwise it builds the pager, after first switching the
 * header to the simple title with no edit button.
 */
package com.obribex.drawing.fun.picsshow;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AppToast;

class ShowSimpleModeAction implements PicsShowActivity.LoadCallback {
    final PicsShowActivity activity;
    ShowSimpleModeAction(PicsShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded() {
        // An index past the end of the reloaded list, including an empty list, closes the viewer
        // with RESULT_OK and a not-found toast.
        if (activity.currentPosition >= activity.picsList.size()) {
            activity.finish();
            activity.resultCode = Activity.RESULT_OK;
            AppToast.makeText(activity, R.string.picsshowactivity_notfind, Toast.LENGTH_LONG, true).show();
        } else {
            // This is a plain substring match anywhere in picPath; a path that contains practice
            // keeps its current title and edit button.
            if (!activity.picPath.contains("practice")) {
                String name = activity.picPath.substring(activity.picPath.lastIndexOf("/") + 1);
                activity.titleText.setText(R.string.picsshowactivity_simple);
                activity.editButton.setVisibility(View.GONE);
            }
            activity.setupPager();
        }
    }
}
