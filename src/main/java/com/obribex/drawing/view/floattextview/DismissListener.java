/*
 * Runs whenever the popup closes: unless confirmed was set, the popup's callback, if present, gets
 * onCancelled. The popup's template and banner ads are destroyed on every dismiss, confirmed or
 * not.
 */
package com.obribex.drawing.view.floattextview;

import android.widget.PopupWindow;

import com.obribex.drawing.view.AdHelper;

/**
 * 关闭
 */
class DismissListener implements PopupWindow.OnDismissListener {
    final FloatTextPopup popup;

    DismissListener(FloatTextPopup floatTextPopup) {
        this.popup = floatTextPopup;
    }

    @Override
    public void onDismiss() {
        if (!popup.confirmed) {
            popup.confirmed = false;
            if (popup.callback != null) {
                popup.callback.onCancelled();
            }
        }
        AdHelper.destroyAds(null, popup.templateAd, popup.bannerAd);
    }
}
