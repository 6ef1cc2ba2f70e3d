/*
 * Click handler that dismisses the ShareMenu, sets its selectedIndex to 1, and calls the
 * listener's onCancel when a listener is set.
 */
package com.obribex.drawing.view;

import android.view.View;

class SettingsDismissListener implements View.OnClickListener {

	final ShareMenu menu;
	
	SettingsDismissListener(ShareMenu menu){
		this.menu = menu;
	}
	
	@Override
	public void onClick(View v) {
		
		menu.dismiss();
		menu.selectedIndex = 1;
	    if (menu.listener != null){  
	        menu.listener.onCancel();  
	    }
	} 
	 
	

}
