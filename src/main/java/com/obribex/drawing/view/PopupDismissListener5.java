package com.obribex.drawing.view;

import android.widget.PopupWindow;

class PopupDismissListener5 implements PopupWindow.OnDismissListener {
    final MenuPopupRunnable owner;

    PopupDismissListener5(MenuPopupRunnable runnable) {
        owner = runnable;
    }

    @Override
    public void onDismiss() {
        // After the menu closes, showAds is called with a null activity and the popup's ads.
        AdHelper.destroyAds(null, owner.owner.owner.templateAd,
                owner.owner.owner.bannerAd);
    }
}
