package com.obribex.drawing.view;

import android.widget.PopupWindow;

class MenuAdReleaseListener implements PopupWindow.OnDismissListener
{
	final ShowPopupRunnable2 owner;
	
	MenuAdReleaseListener(ShowPopupRunnable2 owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onDismiss()
	{
		// On dismiss, AdHelper is called with a null activity and the menu's two ads.
		AdHelper.destroyAds(null, owner.owner.owner.templateAd, owner.owner.owner.bannerAd);
	}
	
} // end class
