/*
 * Runs on the UI thread to configure the menu popup and show it at the bottom centre of the
 * activity window, then loads an ad into its ad_template container. Ad objects are created only
 * when missing, so they are reused across shows, and a dismiss listener destroys them when the
 * popup closes.
 */
package com.obribex.drawing.view;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.R;

class PopupShowTask implements Runnable {

    final PaintMenuInflateTask owner;

    PopupShowTask(PaintMenuInflateTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.menu.setContentView(owner.menu.contentView);
        owner.menu.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        owner.menu.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        owner.menu.setFocusable(true);

        // Colour 0 is fully transparent, so only the content view's own background shows.
        ColorDrawable dw = new ColorDrawable(0);
        owner.menu.setBackgroundDrawable(dw);
        owner.menu.setAnimationStyle(R.style.style_popmenu);
        owner.menu.contentView.setOnTouchListener(new PaintInkTouchListener(this));
        owner.menu.showAtLocation(owner.menu.activity.getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // Ad failures are caught and printed so the popup already shown stays usable; if the ad
        // call throws, no dismiss listener is set.
        try {
            if (owner.menu.templateAd == null) {
                owner.menu.templateAd = new TemplateAd();
            }

            if (owner.menu.bannerAd == null) {
                owner.menu.bannerAd = new BannerAd();
            }

            AdHelper.showTemplateOrBanner(owner.menu.activity, owner.menu.templateAd, owner.menu.bannerAd,
                    (ViewGroup) owner.menu.contentView.findViewById(R.id.ad_template), 46, 50L, 0L, true);
            owner.menu.setOnDismissListener(new AdDismissListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
