package com.obribex.drawing.view;

import android.widget.PopupWindow;

class PopMenuAdReleaseListener implements PopupWindow.OnDismissListener
{
	final ShowPopMenuRunnable owner;
	
	PopMenuAdReleaseListener(ShowPopMenuRunnable owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onDismiss()
	{
		// On dismiss, AdHelper.destroyAds is called with a null interstitial and the menu's two ads.
		AdHelper.destroyAds(null, owner.owner.menu.templateAd, owner.owner.menu.bannerAd);
	}
	
} // end class
