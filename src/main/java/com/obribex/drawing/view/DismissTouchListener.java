package com.obribex.drawing.view;

import android.view.MotionEvent;
import android.view.View;

class DismissTouchListener implements View.OnTouchListener {
    final PopupShowRunnable runnable;

    DismissTouchListener(PopupShowRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The first touch anywhere dismisses the popup once, guarded by the dismissHandled flag.
        // The touch is always consumed.
        if (!runnable.owner.owner.dismissHandled) {
            runnable.owner.owner.dismissHandled = true;
            runnable.owner.owner.dismiss();
        }
        return true;
    }
}
