/*
 * Load callback for PicsShowActivity2. A position at or past the list size, an empty list
 * included, finishes the activity, sets MainActivityNew.pendingSmoothScroll and shows a not-found
 * toast. Otherwise the title comes from getTitle for that item, the edit button follows its
 * picType, and setupPager runs last, after the header already shows the picture.
 */
package com.obribex.drawing.fun.picsshow;

import android.view.View;
import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.view.AppToast;

class ShowCurrentPicActionOld implements PicsShowActivity2.PicsLoadCallback {
    final PicsShowActivity2 activity;
    ShowCurrentPicActionOld(PicsShowActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        if (activity.position >= activity.picsList.size()) {
            activity.finish();
            MainActivityNew.pendingSmoothScroll = true;
            AppToast.makeText(activity, R.string.picsshowactivity_notfind, Toast.LENGTH_LONG, true).show();
        } else {
            activity.titleView.setText(activity.getTitle(activity.picsList.get(activity.position)));
            // TYPE_INNER pictures get no edit button, and all other types show it.
            activity.editButton.setVisibility(activity.picsList.get(activity.position).picType==PicsShowActivity2.PicsItem.TYPE_INNER?View.GONE:View.VISIBLE);
            activity.setupPager();
        }
    }
}
