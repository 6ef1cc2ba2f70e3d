/*
 * Dismisses the AlphaPopupWindow on any touch of the view it is set on, and consumes the event.
 */
package com.obribex.drawing.view;

import android.view.MotionEvent;
import android.view.View;

class TouchDismissListener implements View.OnTouchListener {
    final AlphaPopupWindow owner;

    TouchDismissListener(AlphaPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View arg0, MotionEvent arg1) {
        // Shares the dismissed flag with AlphaSeekBarListener, so after this dismissal a seek bar
        // release reports no value.
        if (!owner.dismissed) {
            owner.dismissed = true;
            owner.dismiss();
        }

        return true;
    }

}
