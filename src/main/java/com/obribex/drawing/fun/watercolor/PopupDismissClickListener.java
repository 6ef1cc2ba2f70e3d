/*
 * Click handler that dismisses navTipPopup, which in turn runs that popup's OnDismissListener if
 * one is set.
 */
package com.obribex.drawing.fun.watercolor;

import android.view.View;

class PopupDismissClickListener implements View.OnClickListener {
    final WaterColorDrawingActivity activity;

    PopupDismissClickListener(WaterColorDrawingActivity drawingActivity) {
        this.activity = drawingActivity;
    }

    @Override
    public void onClick(View v) {
        activity.navTipPopup.dismiss();
    }

}
