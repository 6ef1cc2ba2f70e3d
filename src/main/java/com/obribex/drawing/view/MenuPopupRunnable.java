/*
 * Configures the owning menu's popup window and shows it at the bottom of the activity window:
 * full width, content height, focusable, with a transparent background and the menu animation
 * style. It then lazily creates the template and banner ad objects on the shared popup state. It
 * passes them, with the popup's ad_template view, to AdHelper's template-or-banner display. Any
 * exception in the ad step is printed and swallowed.
 */
package com.obribex.drawing.view;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.R;

class MenuPopupRunnable implements Runnable {
    final PaintMenuBuilder owner;

    MenuPopupRunnable(PaintMenuBuilder menuBuilder) {
        owner = menuBuilder;
    }

    @Override
    public void run() {
        owner.owner.setContentView(owner.owner.contentView);
        owner.owner.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        owner.owner.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        owner.owner.setFocusable(true);
        // Fully transparent fill, so only the content view's own background is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        owner.owner.setBackgroundDrawable(dw);
        owner.owner.setAnimationStyle(R.style.style_popmenu);
        owner.owner.contentView.setOnTouchListener(new PaintEfficiencyMenuTouchListener(this));
        owner.owner.showAtLocation(owner.owner.activity.getWindow()
                .getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        try {
            // The ad objects live on the popup and are reused on later runs; only missing ones are
            // created.
            if (owner.owner.templateAd == null) {
                owner.owner.templateAd = new TemplateAd();
            }

            if (owner.owner.bannerAd == null) {
                owner.owner.bannerAd = new BannerAd();
            }

            AdHelper.showTemplateOrBanner(owner.owner.activity, owner.owner.templateAd, owner.owner.bannerAd,
                    (ViewGroup) owner.owner.contentView.findViewById(R.id.ad_template), 45, 50L, 0L, true);

            // Replaced on every run; this is reached only if showTemplateOrBanner did not throw.
            owner.owner.setOnDismissListener(new PaintEfficiencyMenuDismissListener(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
