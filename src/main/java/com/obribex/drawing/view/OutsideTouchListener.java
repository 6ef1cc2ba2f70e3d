/*
 * Touch handler that dismisses the size popup at most once, using its dismissed flag as a guard,
 * and returns true to consume every touch.
 */
package com.obribex.drawing.view;

import android.view.MotionEvent;
import android.view.View;

class OutsideTouchListener implements View.OnTouchListener {
    final SizePopupShowRunnable menu;

    OutsideTouchListener(SizePopupShowRunnable menu) {
        this.menu = menu;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!menu.task.menu.dismissed) {
            menu.task.menu.dismissed = true;
            menu.task.menu.dismiss();
        }
        return true;
    }
}
