/*
 * When the history popup is dismissed, hands its template and banner ad objects to AdHelper for
 * destruction.
 */
package com.obribex.drawing.view.floattextview;

import android.widget.PopupWindow;

import com.obribex.drawing.view.AdHelper;

class HistoryDismissListener implements PopupWindow.OnDismissListener {
    final FloatTextHistoryPopup popup;

    HistoryDismissListener(FloatTextHistoryPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        AdHelper.destroyAds(null, popup.templateAd, popup.bannerAd);
    }
}
