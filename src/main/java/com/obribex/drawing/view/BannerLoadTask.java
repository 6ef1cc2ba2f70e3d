package com.obribex.drawing.view;

import android.app.Activity;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.BannerAd;

/**
 * Wraps AdHelper.loadBanner so it can be posted, carrying the activity, ad, container and slot
 * it needs.
 */
final class BannerLoadTask implements Runnable{

	final Activity activity;
	final BannerAd bannerAd;
	final ViewGroup container;
	final int slot;
	
	BannerLoadTask(Activity activity, BannerAd bannerAd, 
			final ViewGroup container, final int slot){
		this.activity = activity;
		this.bannerAd= bannerAd;
		this.container = container;
		this.slot = slot;
		
	}
	
	@Override
	public void run() { 

		AdHelper.loadBanner( activity,bannerAd,
	    		 container,slot);
		
	}

}
