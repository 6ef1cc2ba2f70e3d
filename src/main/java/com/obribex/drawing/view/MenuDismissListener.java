/*
 * On dismissal, passes the size popup's templateAd and bannerAd to AdHelper.destroyAds, reaching
 * them through the show task's menu.
 */
package com.obribex.drawing.view;

import android.widget.PopupWindow;

class MenuDismissListener implements PopupWindow.OnDismissListener {
    final SizePopupShowRunnable menu;

    MenuDismissListener(SizePopupShowRunnable menu) {
        this.menu = menu;
    }

    public void onDismiss() {
        AdHelper.destroyAds(null, menu.task.menu.templateAd, menu.task.menu.bannerAd);
    }
}
