/*
 * When a popup is dismissed, writes false to the naviPracticeShown preference through a fresh
 * DrawingPrefs instance.
 */
package com.obribex.drawing.fun.watercolor;

import android.widget.PopupWindow;

import com.obribex.drawing.DrawingPrefs;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final WaterColorDrawingActivity activity;

    PopupDismissListener(WaterColorDrawingActivity drawingActivity) {
        this.activity = drawingActivity;
    }

    @Override
    public void onDismiss() {
        DrawingPrefs.newInstance().setNaviPracticeShown(false);
    }

}
