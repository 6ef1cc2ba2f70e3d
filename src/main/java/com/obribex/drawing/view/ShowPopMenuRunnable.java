/*
 * Shows the menu held by a MenuBuildTask. It sets the popup content and size, makes it focusable
 * with a transparent background, attaches PopMenuTouchListener, shows it at the bottom centre of
 * the activity's decor view and starts the slide-in animation. It then creates the menu's
 * TemplateAd and BannerAd when absent and asks AdHelper to fill R.id.ad_template, choosing the ad
 * id from initialSelection.
 */
package com.obribex.drawing.view;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.R;

/** Runable to show the menu in main thread */
class ShowPopMenuRunnable implements Runnable
{
	final MenuBuildTask owner;
	
	ShowPopMenuRunnable(MenuBuildTask owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void run()
	{
		owner.menu.setContentView(owner.menu.contentView);
		owner.menu.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		owner.menu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		owner.menu.setFocusable(true);
		ColorDrawable dw = new ColorDrawable(0);
		owner.menu.setBackgroundDrawable(dw);
		owner.menu.contentView.setOnTouchListener(new PopMenuTouchListener(this));
		owner.menu.showAtLocation(owner.menu.activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		owner.menu.startSlideInAnimation();
		
		// show the ad
		try
		{
			// The ads live on the menu, so later shows reuse the same objects and
			// PopMenuAdReleaseListener can destroy them on dismiss.
			if(owner.menu.templateAd == null) owner.menu.templateAd = new TemplateAd();
			if(owner.menu.bannerAd == null) owner.menu.bannerAd = new BannerAd();
			
			// Selections 1 and 2 map to their own ids; any other value, 0 included, uses 38.
			switch(owner.initialSelection)
			{
				case 1:
					AdHelper.showTemplateOrBanner(owner.menu.activity, owner.menu.templateAd, owner.menu.bannerAd, 
							(ViewGroup)owner.menu.contentView.findViewById(R.id.ad_template), 
							37, 50L, 0L, true);
					break;
				case 2:
					AdHelper.showTemplateOrBanner(owner.menu.activity, owner.menu.templateAd, owner.menu.bannerAd, 
							(ViewGroup)owner.menu.contentView.findViewById(R.id.ad_template), 
							39, 50L, 0L, true);
					break;
				default:
					AdHelper.showTemplateOrBanner(owner.menu.activity, owner.menu.templateAd, owner.menu.bannerAd, 
							(ViewGroup)owner.menu.contentView.findViewById(R.id.ad_template), 
							38, 50L, 0L, true);
					break;
			}
			
			// Registered only if showTemplateOrBanner returned normally. An exception is caught and
			// printed, and the menu stays shown.
			owner.menu.setOnDismissListener(new PopMenuAdReleaseListener(this));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	} // end fn
	
} // end class
