/*
 * A click handler that only dismisses the activity's naviPopup; it keeps the activity so it can
 * reach that popup when tapped.
 */
package com.obribex.drawing.fun.ink;

import android.view.View;

/**
 * Close button of the ink tip popup.
 */
class NaviCloseListener implements View.OnClickListener {
    final InkDrawingActivity activity;

    NaviCloseListener(InkDrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.naviPopup.dismiss();
    }
}
