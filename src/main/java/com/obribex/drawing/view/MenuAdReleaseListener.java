package com.obribex.drawing.view;

import android.widget.PopupWindow;

class MenuAdReleaseListener implements PopupWindow.OnDismissListener
{
	final PaintPopupShowRunnable owner;
	
	MenuAdReleaseListener(PaintPopupShowRunnable owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onDismiss()
	{
		// On dismiss, AdHelper.destroyAds is called with a null interstitial and the menu's two ads.
		AdHelper.destroyAds(null, owner.owner.owner.templateAd, owner.owner.owner.bannerAd);
	}
	
} // end class
