/*
 * Sets up and shows the size popup held by GridBuildRunnable, then places an ad in it. It sets the
 * content view, full width, wrapped height, focus, a transparent background and the style_popmenu
 * animation style, and attaches OutsideTouchListener. It then shows the window at the bottom
 * centre of the activity's decor view. TemplateAd and BannerAd are created only when missing and
 * are put into the ad_template container with slot 48.
 */
package com.obribex.drawing.view;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.R;

class SizePopupShowRunnable implements Runnable {
    final GridBuildRunnable task;

    SizePopupShowRunnable(GridBuildRunnable task) {
        this.task = task;
    }

    public void run() {
        task.menu.setContentView(task.menu.contentView);
        task.menu.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        task.menu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        task.menu.setFocusable(true);
        ColorDrawable itemBg = new ColorDrawable(0);
        task.menu.setBackgroundDrawable(itemBg);
        // The style is set before showAtLocation, because a PopupWindow uses its animation style
        // when it is shown.
        task.menu.setAnimationStyle(R.style.style_popmenu);
        // Touches on the content view go to OutsideTouchListener.
        task.menu.contentView.setOnTouchListener(new OutsideTouchListener(this));
        // 显示PopupWindow
        task.menu.showAtLocation(task.menu.activity.getWindow().
                getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // 添加模板广告
        try {
            // Existing ad objects are kept, so a popup shown again reuses them.
            if (task.menu.templateAd == null) {
                task.menu.templateAd = new TemplateAd();
            }
            if (task.menu.bannerAd == null) {
                task.menu.bannerAd = new BannerAd();
            }
            AdHelper.showTemplateOrBanner(task.menu.activity, task.menu.templateAd, task.menu.bannerAd
                    , (ViewGroup) task.menu.contentView.findViewById(R.id.ad_template)
                    , 48
                    , 50, 0, true);
            // This is registered only after showTemplateOrBanner() returns. If anything above
            // throws, no dismiss listener is set.
            task.menu.setOnDismissListener(new MenuDismissListener(this));
        } catch (Exception e) {
            // Ad failures are only logged, and the popup stays on screen.
            e.printStackTrace();
        }

    }
}
