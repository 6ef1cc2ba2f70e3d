/*
 * Dismisses the menu on any touch.
 */
package com.obribex.drawing.view;

import android.view.MotionEvent;
import android.view.View;

class PaintInkTouchListener implements View.OnTouchListener {

    final PopupShowTask owner;

    PaintInkTouchListener(PopupShowTask owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The menu's clicked flag lets only the first touch dismiss it.
        if (! owner.owner.menu.clicked) {
            owner.owner.menu.clicked = true;
            owner.owner.menu.dismiss();
        }

        // Returning true consumes each touch.
        return true;
    }

}
