package com.obribex.drawing.view;

import android.widget.PopupWindow;

class InkEfficiencyDismissListener implements PopupWindow.OnDismissListener {

    
	final InkEfficiencyShowTask host;
	
	
    InkEfficiencyDismissListener(InkEfficiencyShowTask host) {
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
