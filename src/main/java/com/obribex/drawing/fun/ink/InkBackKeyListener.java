package com.obribex.drawing.fun.ink;

import android.view.KeyEvent;
import android.view.View;

class InkBackKeyListener implements View.OnKeyListener {
    final InkDrawingActivity activity;

    InkBackKeyListener(InkDrawingActivity inkDrawingActivity) {
        this.activity = inkDrawingActivity;
    }

    /**
     * onKey gets both key down and key up, so dismiss() can run twice.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            this.activity.naviPopup.dismiss();
        }
        // Returning false leaves the back key unconsumed, so normal back handling still runs.
        return false;
    }
}
