package com.obribex.drawing.view;

import android.view.View;

/**
 * Dismisses the menu, resets selectedIndex to 1, then notifies the listener if one is set.
 */
class SettingsDismissListener implements View.OnClickListener {

	final ShareMenu settings;
	
	SettingsDismissListener(ShareMenu settings){
		this.settings = settings;
	}
	
	@Override
	public void onClick(View v) {
		
		settings.dismiss();
		settings.selectedIndex = 1;
	    if (settings.listener != null){  
	        settings.listener.onCancel();  
	    }
	} 
	 
	

}
