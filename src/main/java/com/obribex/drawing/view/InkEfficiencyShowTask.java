/*
 * Sets up the popup to span the window's width and shows it at the bottom centre of the activity's
 * decor view, using the style_popmenu animation. It then loads a template or banner ad into the
 * popup's ad_template container. Each ad object is created only while its field is null.
 */
package com.obribex.drawing.view;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.R;

class InkEfficiencyShowTask implements Runnable {

	final MenuBuilderTask owner;

	InkEfficiencyShowTask(MenuBuilderTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.popup.setContentView(owner.popup.contentView);
		owner.popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		owner.popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		owner.popup.setFocusable(true);
		// Colour 0 is fully transparent, so only the content view's own drawing shows.
		ColorDrawable dw = new ColorDrawable(0);
		owner.popup.setBackgroundDrawable(dw);
		owner.popup.setAnimationStyle(R.style.style_popmenu);
		owner.popup.contentView.setOnTouchListener(new OutsideTouchDismissListener(this));
		owner.popup.showAtLocation(owner.popup.activity.getWindow().getDecorView(),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		try {

			if (owner.popup.templateAd == null) {
				owner.popup.templateAd = new TemplateAd();
			}
			if (owner.popup.bannerAd == null) {
				owner.popup.bannerAd = new BannerAd();
			}
			AdHelper.showTemplateOrBanner(owner.popup.activity, owner.popup.templateAd, owner.popup.bannerAd,
					(ViewGroup) owner.popup.contentView.findViewById(R.id.ad_template),
					47, 50, 0, true);
			// The listener that destroys the ads is set only after showTemplateOrBanner returns.
			// On an exception, only the stack trace is printed and the popup stays open.
			owner.popup.setOnDismissListener(new InkEfficiencyDismissListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
