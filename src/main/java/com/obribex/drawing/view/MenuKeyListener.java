/*
 * Key listener that closes its DrawingSelectorPopup through dismissPopup() when Back is pressed
 * down.
 */
package com.obribex.drawing.view;

import android.view.KeyEvent;
import android.view.View;

class MenuKeyListener implements View.OnKeyListener {
    final DrawingSelectorPopup menu;

    MenuKeyListener(DrawingSelectorPopup menu) {
        this.menu = menu;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        com.obribex.drawing.DebugLog.logError("", "on key down");
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    menu.dismissPopup();
                    break;
            }
        }
        // Every key event is consumed, including keys other than Back and key releases.
        return true;
    }
}
