/*
 * Runnable that shows the MenuItemsBuilder's popup full-width at the bottom of the activity window
 * and starts its enter animation. It then loads an ad into the popup's ad container and sets the
 * dismiss listener.
 */
package com.obribex.drawing.view;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ListPopupWindow;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.R;

class ShowPopupTask implements Runnable {
	final MenuItemsBuilder owner;

	ShowPopupTask(MenuItemsBuilder menuItemsBuilder) {
		this.owner = menuItemsBuilder;
	}

	@Override
	public void run() {
		owner.popup.setContentView(owner.popup.contentView);

		owner.popup.setWidth(ListPopupWindow.MATCH_PARENT);
		owner.popup.setHeight(ListPopupWindow.WRAP_CONTENT);
		owner.popup.setFocusable(true);
		ColorDrawable dw = new ColorDrawable(0);
		owner.popup.setBackgroundDrawable(dw);
		// Touches on the content go to a listener built with this task.
		owner.popup.contentView.setOnTouchListener(new PopupTouchListener(this));
		owner.popup.showAtLocation(owner.popup.activity.getWindow()
				.getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		owner.popup.startEnterAnimation();
		// The dismiss listener is set inside the try, after the ad call, so an exception from the
		// ad setup leaves it unset while the popup stays shown.
		try {
			if (owner.popup.templateAd == null)
				owner.popup.templateAd = new TemplateAd();
			if (owner.popup.bannerAd == null)
				owner.popup.bannerAd = new BannerAd();
			AdHelper.showTemplateOrBanner(
					owner.popup.activity,
					owner.popup.templateAd,
					owner.popup.bannerAd,
					(ViewGroup) owner.popup.contentView.findViewById(R.id.ad_template),
					DrawingConfig.randomSlotCode(), 50, 0, true);
			owner.popup.setOnDismissListener(new SharePopupDismissListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
