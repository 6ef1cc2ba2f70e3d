/*
 * Key handler on the paint popup's main layout. Pressing back dismisses the owner window, and
 * every key event is reported as consumed.
 */
package com.obribex.drawing.view;

import android.view.KeyEvent;
import android.view.View;

import com.obribex.drawing.DebugLog;

class PaintPopupKeyListener implements View.OnKeyListener {
    final PaintPopupItemsBuilder builder;

    PaintPopupKeyListener(PaintPopupItemsBuilder builder) {
        this.builder = builder;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        DebugLog.logError("", "on key down");
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            builder.owner.dismiss();
        }
        // Returning true for every event, including other keys and the back key's ACTION_UP, keeps
        // them from going to any other handler.
        return true;
    }
}
