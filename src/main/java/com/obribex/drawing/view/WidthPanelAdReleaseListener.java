/*
 * Dismiss listener for the width popup. It passes the popup's template and banner ads to
 * AdHelper.destroyAds, with null for the interstitial.
 */
package com.obribex.drawing.view;

import android.widget.PopupWindow;

class WidthPanelAdReleaseListener implements PopupWindow.OnDismissListener {
    final WidthPopupWindow popup;

    WidthPanelAdReleaseListener(WidthPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        AdHelper.destroyAds(null, popup.templateAd, popup.bannerAd);
    }
}
