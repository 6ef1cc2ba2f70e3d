/*
 * Sets up the background popup to span the window's width, shows it at the bottom centre of the
 * activity's decor view and slides it in. It then loads a template or banner ad into the popup's
 * ad_template container. The ad objects live on the popup, so each show and
 * ChangeBgDismissListener work on the same pair.
 */
package com.obribex.drawing.view;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.R;

class ChangeBgShowRunnable implements Runnable {

	final PopupImageLoader reader;

	ChangeBgShowRunnable(PopupImageLoader reader) {
		this.reader = reader;
	}

	@Override
	public void run() {
		reader.owner.setContentView(reader.owner.contentView);
		reader.owner.setWidth(LayoutParams.MATCH_PARENT);
		reader.owner.setHeight(LayoutParams.WRAP_CONTENT);
		reader.owner.setFocusable(true);
		// Colour 0 is fully transparent, so only the content view's own drawing shows.
		ColorDrawable dw = new ColorDrawable(0);
		reader.owner.setBackgroundDrawable(dw);
		reader.owner.contentView
				.setOnTouchListener(new DismissOnOutsideTouchListener(this));

		reader.owner.showAtLocation(reader.owner.activity.getWindow()
				.getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		reader.owner.slideIn();

		try {
			// Each ad is created only while its field is null, so later shows keep the existing
			// objects.
			if (reader.owner.templateAd == null) {
				reader.owner.templateAd = new TemplateAd();
			}
			if (reader.owner.bannerAd == null) {
				reader.owner.bannerAd = new BannerAd();
			}
			AdHelper.showTemplateOrBanner(reader.owner.activity,
					reader.owner.templateAd, reader.owner.bannerAd,
					(ViewGroup) reader.owner.contentView
							.findViewById(R.id.ad_template), 36, 50L, 0L, true);

			// This is registered only if showTemplateOrBanner returns without throwing, so a failed
			// load leaves no ad release on dismiss.
			reader.owner.setOnDismissListener(new ChangeBgDismissListener(this));
		} catch (Exception e) {
			// Any failure in the ad step is only printed; the popup has already been shown.
			e.printStackTrace();
		}

	}
}
