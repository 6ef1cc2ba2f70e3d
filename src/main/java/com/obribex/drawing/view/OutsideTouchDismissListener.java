/*
 * Touch listener that dismisses the owner's popup on the first touch and consumes every touch it
 * receives.
 */
package com.obribex.drawing.view;

import android.view.MotionEvent;
import android.view.View;

class OutsideTouchDismissListener implements View.OnTouchListener {

	final InkEfficiencyShowTask host;
	
	OutsideTouchDismissListener(InkEfficiencyShowTask host){
		this.host = host;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The clicked flag stops dismiss from running again when further touch events arrive.
		if (!host.owner.popup.clicked) {
			host.owner.popup.clicked = true;
			host.owner.popup.dismiss();
		}
		return true;
	}

}
