/*
 * Destroys the efficiency popup's ads when it closes. The EfficiencyPopupWindow is reached through
 * this PopupShowRunnable, then its ColorPopulateRunnable, then that runnable's owner.
 */
package com.obribex.drawing.view;

import android.widget.PopupWindow;

class PopupShowDismissListener implements PopupWindow.OnDismissListener {
    final PopupShowRunnable owner;

    PopupShowDismissListener(PopupShowRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        AdHelper.destroyAds(null, owner.owner.owner.templateAd, owner.owner.owner.bannerAd);
    }
}
