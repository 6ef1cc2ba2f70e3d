package com.obribex.drawing.view;

import android.view.MotionEvent;
import android.view.View;

/** Touch listener to dismiss the popup on any touch */
class ImagePanelTouchListener implements View.OnTouchListener
{
	final WidthPopupWindow owner;
	
	ImagePanelTouchListener(WidthPopupWindow owner)
	{
		this.owner = owner;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		// The flag makes repeated touches dismiss only once; showImagePanel resets it to false on
		// each show.
		if(!owner.dismissed)
		{
			owner.dismissed = true;
			owner.dismiss();
		}
		
		return true;
	}
	
} // end class
