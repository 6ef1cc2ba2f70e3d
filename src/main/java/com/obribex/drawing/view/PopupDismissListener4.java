package com.obribex.drawing.view;

import android.widget.PopupWindow;

class PopupDismissListener4 implements PopupWindow.OnDismissListener {

    
	final PopupShowTask2 host;
	
	
    PopupDismissListener4(PopupShowTask2 host) {
		super();
		this.host = host;
	}

	/**
	 * On dismiss, passes the popup's template and banner ads to AdHelper.destroyAds with a null
	 * first argument.
	 */
	public void onDismiss() {
            AdHelper.destroyAds(null,host.owner.popup.templateAd, host.owner.popup.bannerAd);  
    }  
}
