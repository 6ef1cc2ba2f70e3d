package com.obribex.drawing.view;

import android.widget.PopupWindow;

class WidthAdReleaseListener implements PopupWindow.OnDismissListener
{
	final WidthPopupWindow owner;
	
	WidthAdReleaseListener(WidthPopupWindow owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onDismiss()
	{
		// Runs when the image panel closes, with a null interstitial and this window's ads.
		AdHelper.destroyAds(null, owner.templateAd, owner.bannerAd);
	}
	
} // end class
