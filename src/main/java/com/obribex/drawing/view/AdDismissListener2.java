package com.obribex.drawing.view;

import android.widget.PopupWindow;

class AdDismissListener2 implements PopupWindow.OnDismissListener {
    final PopupShowRunnable4 owner;

    AdDismissListener2(PopupShowRunnable4 runnable) {
        owner = runnable;
    }

    /**
     * Notifies the optional listener first, then calls showAds with a null activity and the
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
