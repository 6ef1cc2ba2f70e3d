package com.obribex.drawing.view;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.R;

/** Runnale to show the popup window in main thread */
class PaintPopupShowRunnable implements Runnable
{
	final PaintPopupItemsBuilder owner;
	
	PaintPopupShowRunnable(PaintPopupItemsBuilder owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void run()
	{
		// Posted with runOnUiThread by PaintPopupItemsBuilder, so the popup setup and show run on the
		// main thread.
		owner.owner.setContentView(owner.owner.contentView);
		owner.owner.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		owner.owner.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		owner.owner.setFocusable(true);
		// ColorDrawable(0) is fully transparent, so the popup adds no visible background.
		ColorDrawable dw = new ColorDrawable(0);
		owner.owner.setBackgroundDrawable(dw);
		owner.owner.contentView.setOnTouchListener(new SlidePanelTouchListener(this));
		owner.owner.showAtLocation(owner.owner.activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		owner.owner.startSlideInAnimation();
		
		// show the ad
		try
		{
			// Ads are created only once and reused on later shows.
			if(owner.owner.templateAd == null) owner.owner.templateAd = new TemplateAd();
			if(owner.owner.bannerAd == null) owner.owner.bannerAd = new BannerAd();
			
			// Any exception from the ad code is caught and the popup stays shown. The dismiss
			// listener is registered only if showTemplateOrBanner returns normally.
			AdHelper.showTemplateOrBanner(owner.owner.activity, owner.owner.templateAd, owner.owner.bannerAd, 
						(ViewGroup)owner.owner.contentView.findViewById(R.id.ad_template), 
						35, 50L, 0L, true);
			
			owner.owner.setOnDismissListener(new MenuAdReleaseListener(this));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	} // end fn
	
} // end class
