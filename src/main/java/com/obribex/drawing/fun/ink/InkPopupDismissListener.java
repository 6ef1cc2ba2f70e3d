/*
 * Sets the ink navigation-shown preference to false whenever the popup is dismissed, whatever
 * caused the dismissal.
 */
package com.obribex.drawing.fun.ink;

import android.widget.PopupWindow;

import com.obribex.drawing.DrawingPrefs;

class InkPopupDismissListener implements PopupWindow.OnDismissListener {
    final InkDrawingActivity activity;

    InkPopupDismissListener(InkDrawingActivity inkDrawingActivity) {
        this.activity = inkDrawingActivity;
    }

    @Override
    public void onDismiss() {
        DrawingPrefs.newInstance().setNaviInkDrawingShown(false);
    }
}
