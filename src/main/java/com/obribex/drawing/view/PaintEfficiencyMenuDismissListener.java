package com.obribex.drawing.view;

import android.widget.PopupWindow;

class PaintEfficiencyMenuDismissListener implements PopupWindow.OnDismissListener {
    final MenuPopupRunnable owner;

    PaintEfficiencyMenuDismissListener(MenuPopupRunnable runnable) {
        owner = runnable;
    }

    @Override
    public void onDismiss() {
        // After the menu closes, destroyAds is called with a null interstitial and the popup's
        // ads.
        AdHelper.destroyAds(null, owner.owner.owner.templateAd,
                owner.owner.owner.bannerAd);
    }
}
