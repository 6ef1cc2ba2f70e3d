/*
 * Runnable that, when run, passes the listener's container, ad and ad slot to
 * AdHelper.showTemplateAd.
 */
package com.obribex.drawing.view;

class AdLoadRunnable implements Runnable {
	
	final AdLoadListener params;

	AdLoadRunnable(AdLoadListener params) {
		this.params = params;
	}

	@Override
	public void run() {
		AdHelper.showTemplateAd(params.container, params.ad, params.adSlot);
	}

}
