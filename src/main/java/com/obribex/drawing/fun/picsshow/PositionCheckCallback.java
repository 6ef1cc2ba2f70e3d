/*
 * Runs once the activity's picture list has loaded. If currentPosition is past the end of
 * picsList, the activity finishes and a not-found toast is shown; otherwise the pager is set up.
 * Example: with 5 pictures, position 5 finishes.
 */
package com.obribex.drawing.fun.picsshow;

import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AppToast;

class PositionCheckCallback implements PicsShowActivity.LoadCallback {

	final PicsShowActivity activity;
	
	PositionCheckCallback(PicsShowActivity activity) {
		super();
		this.activity=activity;
	}

	@Override
	public void onLoaded() {
		if (activity.currentPosition >= activity.picsList.size()) {
			activity.finish();
			AppToast.makeText(activity, R.string.picsshowactivity_notfind, Toast.LENGTH_LONG, true).show();
		} else {
			activity.setupPager();
		}
	}

}
