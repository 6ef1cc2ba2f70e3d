/*
 * Load callback for PicsShowActivity that checks currentPosition against the newly loaded list. At
 * or past its size, including an empty list, it finishes the activity, sets
 * MainActivityNew.pendingSmoothScroll and shows a not-found toast. Otherwise it takes the title
 * from getLabel for that picture, shows or hides the edit button and then builds the pager.
 */
package com.obribex.drawing.fun.picsshow;

import android.view.View;
import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.view.AppToast;

class ShowCurrentPicAction implements PicsShowActivity.LoadCallback {
    final PicsShowActivity activity;
    ShowCurrentPicAction(PicsShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded() {
        if (activity.currentPosition >= activity.picsList.size()) {
            activity.finish();
            MainActivityNew.pendingSmoothScroll = true;
            AppToast.makeText(activity, R.string.picsshowactivity_notfind, Toast.LENGTH_LONG, true).show();
        } else {
            activity.titleText.setText(PicsShowActivity.getLabel(activity, activity.picsList.get(activity.currentPosition)));
            // TYPE_INNER pictures get no edit button, and every other type shows it.
            activity.editButton.setVisibility(activity.picsList.get(activity.currentPosition).picType==PicsShowActivity.PicInfo.TYPE_INNER?View.GONE:View.VISIBLE);
            activity.setupPager();
        }
    }
}
