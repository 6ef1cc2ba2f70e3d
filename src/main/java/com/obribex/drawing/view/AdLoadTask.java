/*
 * Runnable that bundles a template ad, a banner ad, the container, the slot, a delay and the
 * activity, so both ad loads can be started later from a single post. When run, it first calls
 * AdHelper.loadTemplateAd and then AdHelper.loadBanner, both into the same container and slot.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;

final class AdLoadTask implements Runnable{

		final TemplateAd templateAd;
		final ViewGroup container;
		final int slot;
		final long delayMs;
		final Activity activity;
		final BannerAd bannerAd;
		
		AdLoadTask(TemplateAd templateAd,ViewGroup container, 
	int slot,long delayMs,Activity activity,BannerAd bannerAd){
			this.templateAd = templateAd;
			this.container = container;
			this.slot = slot;
			this.delayMs = delayMs;
			this.activity = activity;
			this.bannerAd = bannerAd;
		}
	
		@Override
		public void run() {  
			// delayMs is passed through unchanged to loadTemplateAd.
			AdHelper.loadTemplateAd(templateAd, container, slot, delayMs);
	 
			AdHelper.loadBanner( activity,bannerAd,
					 container,slot);
	    }
	}
