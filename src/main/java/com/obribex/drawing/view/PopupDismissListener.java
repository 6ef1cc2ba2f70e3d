/*
 * When the AlphaPopupWindow closes, passes its TemplateAd and BannerAd to AdHelper.destroyAds.
 */
package com.obribex.drawing.view;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final AlphaPopupWindow owner;

    PopupDismissListener(AlphaPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        AdHelper.destroyAds(null, owner.templateAd, owner.bannerAd);
    }
}
