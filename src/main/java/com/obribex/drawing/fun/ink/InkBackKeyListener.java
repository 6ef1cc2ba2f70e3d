package com.obribex.drawing.fun.ink;

import android.view.KeyEvent;
import android.view.View;

class InkBackKeyListener implements View.OnKeyListener {
    final InkDrawingActivity activity;

    InkBackKeyListener(InkDrawingActivity inkDrawingActivity) {
        this.activity = inkDrawingActivity;
    }

    /**
     * Key code 4 is KEYCODE_BACK. onKey gets both key down and key up, so dismiss() can run twice.
     */
    @Override
    public boolean onKey(View view, int i, KeyEvent event) {
        if (event.getKeyCode() == 4) {
            this.activity.naviPopup.dismiss();
        }
        // Returning false leaves the back key unconsumed, so normal back handling still runs.
        return false;
    }
}
