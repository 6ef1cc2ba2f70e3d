/*
 * Handles the hide button of the confirmation dialog. It turns off the ShareMenu's QQ group flag,
 * saves that flag to DrawingPrefs, hides the group layout and recomputes the menu's
 * translateStartY.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;
import android.view.View;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;

class ConfirmHideListener implements DialogInterface.OnClickListener {

	final HideSettingClickListener owner;
	
	ConfirmHideListener(HideSettingClickListener owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.menu.qqGroupEnabled = false;
		DrawingPrefs.newInstance().setQqInshareMenuShown(owner.menu.qqGroupEnabled);
		owner.menu. qqGroupLayout.setVisibility(View.GONE);
		// qqGroupEnabled was just set to false, so width_185 is chosen over width_240, and the
		// size_14 and size_20 pixel sizes are added to it.
		owner.menu.translateStartY = (int) owner.menu.activity.getResources().getDimension(owner.menu.qqGroupEnabled? R.dimen.width_240:R.dimen.width_185) +
	    		MainApp
				.getInstance().getResources().getDimensionPixelSize(R.dimen.size_14) + 
	    		MainApp
				.getInstance().getResources().getDimensionPixelSize(R.dimen.size_20);
	} 

}
