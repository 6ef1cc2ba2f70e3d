package com.obribex.drawing.view;

import android.widget.PopupWindow;

class MenuDismissListener2 implements PopupWindow.OnDismissListener {
    final DrawingSelectorPopup menu;

    MenuDismissListener2(DrawingSelectorPopup menu) {
        this.menu = menu;
    }

    @Override
    public void onDismiss() {
        DrawingSelectorPopup selector = this.menu;
        // Refreshes the popup's template and banner ads each time it closes; the first argument is
        // always null.
        AdHelper.destroyAds(null, selector.templateAd, selector.bannerAd);
    }
}
