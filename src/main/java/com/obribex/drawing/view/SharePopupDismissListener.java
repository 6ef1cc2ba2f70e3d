package com.obribex.drawing.view;

import android.widget.PopupWindow;

class SharePopupDismissListener implements PopupWindow.OnDismissListener {
    final ShowPopupTask owner;

    SharePopupDismissListener(ShowPopupTask showPopupTask) {
        this.owner = showPopupTask;
    }

    @Override
    public void onDismiss() {
        // The listener is optional; the ads are released whether or not one is set.
        if (this.owner.owner.popup.listener != null) {
            this.owner.owner.popup.listener.onGroupJoin();
        }

        AdHelper.destroyAds(null, this.owner.owner.popup.templateAd, this.owner.owner.popup.bannerAd);
    }
}
