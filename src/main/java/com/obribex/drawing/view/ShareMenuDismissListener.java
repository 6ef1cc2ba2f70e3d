package com.obribex.drawing.view;

import android.widget.PopupWindow;

class ShareMenuDismissListener implements PopupWindow.OnDismissListener {
    final ShareMenuShowRunnable owner;

    ShareMenuDismissListener(ShareMenuShowRunnable runnable) {
        owner = runnable;
    }

    /**
     * Notifies the optional listener first, then calls destroyAds with a null interstitial and the
     * popup's ad objects.
     */
    @Override
    public void onDismiss() {
        if (owner.owner.owner.listener != null) {
            owner.owner.owner.listener.onDismiss();
        }
        AdHelper.destroyAds(null, owner.owner.owner.templateAd,
                owner.owner.owner.bannerAd);
    }
}
