package com.obribex.drawing.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * The first touch sets dismissed and dismisses the popup. All touches are consumed, and later ones
 * do nothing.
 */
class DismissOnTouchListener implements View.OnTouchListener {
    final ScrawlPopupWindow owner;

    DismissOnTouchListener(ScrawlPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!owner.dismissed) {
            owner.dismissed = true;
            owner.dismiss();
        }
        return true;
    }
}
