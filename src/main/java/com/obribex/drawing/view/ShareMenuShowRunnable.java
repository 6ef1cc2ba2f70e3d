/*
 * Sets up and shows the share popup, then loads an ad into it. It gives the window its content
 * view, full width, wrapped height, focus and a transparent background, and attaches
 * ShareMenuOutsideTouchListener. It then shows the window at the bottom centre of the activity's
 * decor view and starts the slide-in. The ad slot code comes from DrawingConfig.randomSlotCode, so
 * it can differ from one show to the next.
 */
package com.obribex.drawing.view;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.R;

class ShareMenuShowRunnable implements Runnable {
    final SharePopupRunnable owner;

    ShareMenuShowRunnable(SharePopupRunnable runnable) {
        owner = runnable;
    }

    @Override
    public void run() {
        // Content view and sizes are set before showAtLocation, so the window opens with this
        // layout.
        owner.owner.setContentView(owner.owner.contentView);
        owner.owner.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        owner.owner.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        owner.owner.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        owner.owner.setBackgroundDrawable(dw);

            // Touches on the content view go to the outside-touch check, which dismisses the menu
            // when a finger lifts above layout_popmenu.
            owner.owner.contentView.setOnTouchListener(new ShareMenuOutsideTouchListener(this));
            owner.owner.showAtLocation(owner.owner.activity.getWindow()
                    .getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The slide-in is started only after the window is showing, so the animated views are
        // attached.
        owner.owner.slideIn();
        try {
            // The null checks keep the ad objects from an earlier show, so repeated shows reuse
            // the same TemplateAd and BannerAd.
            if (owner.owner.templateAd == null) {
                owner.owner.templateAd = new TemplateAd();
            }

            if (owner.owner.bannerAd == null) {
                owner.owner.bannerAd = new BannerAd();
            }

            AdHelper.showTemplateOrBanner(owner.owner.activity, owner.owner.templateAd,
                    owner.owner.bannerAd,
                    (ViewGroup) owner.owner.contentView.findViewById(R.id.ad_template),
                    DrawingConfig.randomSlotCode(),
                    50L,
                    0L,
                    true);

            // This is reached only if showTemplateOrBanner did not throw; otherwise the dismiss
            // listener is not set by this run.
            owner.owner.setOnDismissListener(new ShareMenuDismissListener(this));

        } catch (Exception e) {
            // Ad errors are only logged, and the popup stays on screen.
            e.printStackTrace();
        }
    }
}
