/*
 * Key listener that dismisses the popup of its MenuItemsBuilder when Back is pressed.
 */
package com.obribex.drawing.view;

import android.view.KeyEvent;
import android.view.View;

class DialogKeyListener implements View.OnKeyListener {
    final MenuItemsBuilder owner;

    DialogKeyListener(MenuItemsBuilder menuItemsBuilder) {
        this.owner = menuItemsBuilder;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        com.obribex.drawing.DebugLog.logError("", "on key down");
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    owner.popup.dismiss();
                    break;
            }

        }
        // Returning true consumes every key event, Back or not, down or up, so none reach other
        // handlers.
        return true;
    }
}
