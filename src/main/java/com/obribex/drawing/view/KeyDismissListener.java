/*
 * Dismisses the owner's popup on a back key down event. It returns true for every key and action,
 * so all key events reaching this view are consumed, including key-up events and other keys.
 */
package com.obribex.drawing.view;

import android.view.KeyEvent;
import android.view.View;

import com.obribex.drawing.DebugLog;

class KeyDismissListener implements View.OnKeyListener {
    final PopupImageLoader owner;
    KeyDismissListener(PopupImageLoader owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        DebugLog.logError("","on key down");
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                owner.owner.dismiss();
            }
        }

        return true;
    }
}
