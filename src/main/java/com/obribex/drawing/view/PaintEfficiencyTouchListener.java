/*
 * Dismisses the runnable's owner's popup on any touch.
 */
package com.obribex.drawing.view;

import android.view.MotionEvent;
import android.view.View;

class PaintEfficiencyTouchListener implements View.OnTouchListener {
    final ShowPopupRunnable owner;
    PaintEfficiencyTouchListener(ShowPopupRunnable owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The shared dismissed flag stops repeated dismiss() calls.
        if(!owner.owner.popup.dismissed){
            owner.owner.popup.dismissed = true;
            owner.owner.popup.dismiss();
        }

        // Returning true consumes every touch.
        return true;
    }
}
