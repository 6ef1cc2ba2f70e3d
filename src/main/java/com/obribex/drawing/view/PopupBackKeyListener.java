/*
 * Dismisses the MenuBuildTask's menu when Back is pressed down, and logs every key event it
 * receives.
 */
package com.obribex.drawing.view;

import android.view.KeyEvent;
import android.view.View;

import com.obribex.drawing.DebugLog;

class PopupBackKeyListener implements View.OnKeyListener
{
	final MenuBuildTask popupHolder;
	
	PopupBackKeyListener(MenuBuildTask popupHolder)
	{
		this.popupHolder = popupHolder;
	}
	
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event)
	{
		DebugLog.logError("", "on key down");
		
		if(event.getAction() == KeyEvent.ACTION_DOWN) 
		{
			if(keyCode == KeyEvent.KEYCODE_BACK)
			{
				popupHolder.menu.dismiss();
			}
		}
		// Returning true consumes every key, including Back key-up and all other keys, so none
		// reach later handlers.
		return true;
	}
	
} // end class
