package com.obribex.drawing.view;

import android.widget.PopupWindow;

class PopupDismissListener6 implements PopupWindow.OnDismissListener {
    final WidthPopupWindow popup;

    PopupDismissListener6(WidthPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        // The popup holds no interstitial, so null is passed; destroyAds skips nulls.
        AdHelper.destroyAds(null, popup.templateAd, popup.bannerAd);
    }
}
