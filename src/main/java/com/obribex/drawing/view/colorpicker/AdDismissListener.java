/*
 * Releases the picker's template and banner ad objects through AdHelper when the popup closes,
 * reaching the picker through the show task that registered this listener.
 */
package com.obribex.drawing.view.colorpicker;

import android.widget.PopupWindow;

import com.obribex.drawing.view.AdHelper;

class AdDismissListener implements PopupWindow.OnDismissListener {
    final PopupShowTask runner;

    AdDismissListener(PopupShowTask runner) {
        this.runner = runner;
    }

    @Override
    public void onDismiss() {
        AdHelper.destroyAds(null, this.runner.picker.templateAd, this.runner.picker.bannerAd);
    }
}
