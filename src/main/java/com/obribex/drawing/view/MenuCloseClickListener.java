/*
 * Close-button handler: it dismisses the share popup, sets selectedItem to 1, then calls the
 * listener's onCancel if a listener is set.
 */
package com.obribex.drawing.view;

import android.view.View;

class MenuCloseClickListener implements View.OnClickListener {
    final SharePopupWindow menu;

    MenuCloseClickListener(SharePopupWindow menu) {
        this.menu = menu;
    }

    public void onClick(View v) {
        menu.dismiss();
        menu.selectedItem = 1;
        if (menu.listener != null) {
            menu.listener.onCancel();
        }
    }
}
