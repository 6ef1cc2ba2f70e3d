package com.obribex.drawing.view;

import android.widget.PopupWindow;

class PopupDismissListener3 implements PopupWindow.OnDismissListener {
    final ShowPopupTask owner;

    PopupDismissListener3(ShowPopupTask showPopupTask) {
        this.owner = showPopupTask;
    }

    @Override
    public void onDismiss() {
        // The listener is optional; the ads are refreshed whether or not one is set.
        if (this.owner.owner.popup.listener != null) {
            this.owner.owner.popup.listener.onGroupJoin();
        }

        AdHelper.destroyAds(null, this.owner.owner.popup.templateAd, this.owner.owner.popup.bannerAd);
    }
}
