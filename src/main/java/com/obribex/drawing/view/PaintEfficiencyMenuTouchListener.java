/*
 * Dismisses the popup reached through the runnable's owner chain on any touch.
 */
package com.obribex.drawing.view;

import android.view.MotionEvent;
import android.view.View;

class PaintEfficiencyMenuTouchListener implements View.OnTouchListener {
    final MenuPopupRunnable owner;

    PaintEfficiencyMenuTouchListener(MenuPopupRunnable runnable) {
        owner = runnable;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The dismissed flag lets only the first touch call dismiss().
        if (!owner.owner.owner.dismissed) {
            owner.owner.owner.dismissed = true;
            owner.owner.owner.dismiss();

        }
        // Returning true consumes every touch.
        return true;
    }
}
