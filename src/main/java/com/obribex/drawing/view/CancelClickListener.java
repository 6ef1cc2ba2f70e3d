/*
 * Click handler for the cancel-labelled button of the hide dialog built by
 * HideSettingClickListener; it only dismisses that dialog.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

	final HideSettingClickListener owner;
	
	CancelClickListener(HideSettingClickListener owner){
		this.owner = owner;
	} 
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
