package com.obribex.drawing.view;

import android.widget.PopupWindow;

class DrawingSelectorDismissListener implements PopupWindow.OnDismissListener {
    final DrawingSelectorPopup menu;

    DrawingSelectorDismissListener(DrawingSelectorPopup menu) {
        this.menu = menu;
    }

    @Override
    public void onDismiss() {
        // Releases the popup's template and banner ads each time it closes; the first argument is
        // always null.
        AdHelper.destroyAds(null, menu.templateAd, menu.bannerAd);
    }
}
