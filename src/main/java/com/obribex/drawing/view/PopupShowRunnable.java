/*
 * Finishes showing an EfficiencyPopupWindow after ColorPopulateRunnable has built its items. It
 * sets the content view and window options, then shows the popup at the bottom centre of the
 * activity's decor view. After that it creates the ad objects if they are missing, fills the
 * ad_template container, and registers ad cleanup for when the popup is dismissed.
 */
package com.obribex.drawing.view;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.R;

class PopupShowRunnable implements Runnable {
    final ColorPopulateRunnable owner;

    PopupShowRunnable(ColorPopulateRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        EfficiencyPopupWindow owner = this.owner.owner;
        owner.setContentView(owner.contentView);
        owner.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        owner.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        owner.setFocusable(true);
        // A fully transparent background drawable, so the popup adds no backdrop of its own behind
        // the content.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        owner.setBackgroundDrawable(dw);
        owner.setAnimationStyle(R.style.style_popmenu);
        owner.contentView.setOnTouchListener(new DismissTouchListener(this));
        // The popup is shown before the ad block runs, so a failure in the ad code leaves the
        // popup visible without an ad.
        owner.showAtLocation(owner.activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        try {
            // The ad objects are stored on the popup, so a later run reuses them instead of
            // creating new ones.
            if (owner.templateAd == null) {
                owner.templateAd = new TemplateAd();
            }
            if (owner.bannerAd == null) {
                owner.bannerAd = new BannerAd();
            }
            AdHelper.showTemplateOrBanner(owner.activity, owner.templateAd, owner.bannerAd, (ViewGroup) owner.contentView.findViewById(R.id.ad_template), 44, 50, 0, true);
            // Registered only after showTemplateOrBanner returns; if it throws, dismissal does not
            // release the ads.
            owner.setOnDismissListener(new PopupShowDismissListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
