/*
 * Click handler that opens a non-cancelable AnimatedDialog asking whether to hide the ShareMenu
 * entry. ConfirmHideListener handles the hide choice and CancelClickListener handles the cancel
 * choice.
 */
package com.obribex.drawing.view;

import android.view.Gravity;
import android.view.View;

import com.obribex.drawing.R;

class HideSettingClickListener implements View.OnClickListener {

	final ShareMenu menu;
	
	HideSettingClickListener(ShareMenu menu){
		this.menu = menu;
	}
	
	@Override
	public void onClick(View v) {
	    // The cancel text goes on the positive button and the hide action on the negative one;
	    // both listeners receive this object so they can reach the menu.
	    AnimatedDialog dialog = 
                new AnimatedDialog.Builder(menu.activity)  
                .setTitle(R.string.str_tip)  
                .setMessage(R.string.popmenushare_surehide,Gravity.LEFT)  
                .setSecondMessage(R.string.popmenushare_surehide_info,Gravity.CENTER)  
                .setPositiveButton(R.string.str_cancel, new CancelClickListener(this))
                .setNegativeButton(R.string.popmenushare_hide, new ConfirmHideListener(this))
                .setCancelable(false)
                .create();  
        dialog.show();  
	}

}
