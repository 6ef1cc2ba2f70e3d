package com.obribex.drawing.view;

import android.view.MotionEvent;
import android.view.View;

class TouchDismissListener2 implements View.OnTouchListener {
    final ShowPopupRunnable owner;
    TouchDismissListener2(ShowPopupRunnable owner) {
        this.owner = owner;
    }

    /**
     * The first touch anywhere on the content dismisses the popup. Every touch is consumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(!owner.owner.popup.visible){
            owner.owner.popup.visible = true;
            owner.owner.popup.dismiss();
        }

        return true;
    }
}
