/*
 * When the popup is dismissed, frees the menu's template and banner ads through AdHelper, passing
 * null as the first argument.
 */
package com.obribex.drawing.view;

import android.widget.PopupWindow;

class AdDismissListener implements PopupWindow.OnDismissListener {

    final PopupShowTask owner;

    AdDismissListener(PopupShowTask owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        AdHelper.destroyAds(null, owner.owner.menu.templateAd, owner.owner.menu.bannerAd);
    }
}
