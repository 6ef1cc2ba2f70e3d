package com.obribex.drawing.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** Key listener to dismiss the dialog when the back button pressed */
class ListDialogKeyListener implements android.content.DialogInterface.OnKeyListener
{
	final ListDialog.ListDialogBuilder builder;
	
	ListDialogKeyListener(ListDialog.ListDialogBuilder builder)
	{
		this.builder = builder;
	}
	
	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
	{
		// This is installed only on non-cancelable dialogs, so back still closes them. Returning
		// false leaves the event to default handling.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			dialog.dismiss();
		}
		// let the event propagate
		return false;
	}
	
} // end class
