/*
 * Dismisses navTipPopup when the back key is reported, on key down and key up alike since the
 * action is not checked. It returns false, so the event is not consumed.
 */
package com.obribex.drawing.fun.watercolor;

import android.view.KeyEvent;
import android.view.View;

class PopupKeyListener implements View.OnKeyListener {
    final WaterColorDrawingActivity activity;

    PopupKeyListener(WaterColorDrawingActivity drawingActivity) {
        this.activity = drawingActivity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            activity.navTipPopup.dismiss();
        }

        return false;
    }

}
