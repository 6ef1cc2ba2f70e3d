/*
 * Runs on the UI thread to configure and show the color picker popup, then attach its ads. It sets
 * the inflated content view, full width, wrapped height, focus, a transparent background and the
 * menu animation. It then shows the window at the bottom center of the activity's decor view. Next
 * it creates the template and banner ad objects if the popup has none, and asks AdHelper to fill
 * the ad_template container with a code chosen by adType. Last, it registers an AdDismissListener
 * so the ads are destroyed when the popup closes.
 */
package com.obribex.drawing.view.colorpicker;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.R;
import com.obribex.drawing.view.AdHelper;

class PopupShowTask implements Runnable {
    final ColorPickerPopup picker;
    final int adType;

    PopupShowTask(ColorPickerPopup popup, int adtype) {
        this.picker = popup;
        this.adType = adtype;
    }

    @Override
    public void run() {
        picker.setContentView(picker.contentView);
        picker.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        picker.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        picker.setFocusable(true);
        picker.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        picker.setAnimationStyle(R.style.style_popmenu);
        picker.showAtLocation(picker.activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Any exception in the ad steps is only printed, and the popup stays shown. If the
        // exception comes before the last step, no dismiss listener is set.
        try {
            // Ad objects are created only when the field is null, so showing the same popup again
            // reuses them.
            if (picker.templateAd == null) {
                picker.templateAd = new TemplateAd();
            }
            if (picker.bannerAd == null) {
                picker.bannerAd = new BannerAd();
            }
            // Each template value passes a different code to showTemplateOrBanner; any unlisted
            // value takes the default branch.
            switch (adType) {
                case 1:
                    AdHelper.showTemplateOrBanner(picker.activity, picker.templateAd, picker.bannerAd, (ViewGroup) picker.contentView.findViewById(R.id.ad_template), 40, 50L, 0L, true);
                    break;
                case 2:
                    AdHelper.showTemplateOrBanner(picker.activity, picker.templateAd, picker.bannerAd, (ViewGroup) picker.contentView.findViewById(R.id.ad_template), 42, 50L, 0L, true);
                    break;
                case 3:
                    AdHelper.showTemplateOrBanner(picker.activity, picker.templateAd, picker.bannerAd, (ViewGroup) picker.contentView.findViewById(R.id.ad_template), 41, 50L, 0L, true);
                    break;
                default:
                    AdHelper.showTemplateOrBanner(picker.activity, picker.templateAd, picker.bannerAd, (ViewGroup) picker.contentView.findViewById(R.id.ad_template), 43, 50L, 0L, true);
                    break;
            }
            picker.setOnDismissListener(new AdDismissListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
