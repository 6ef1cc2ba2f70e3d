/*
 * Key listener that FeedbackDialogBuilder.create installs only on non-cancelable dialogs, so the
 * back key still closes them.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.obribex.drawing.view.FeedbackDialog.FeedbackDialogBuilder;

class BackKeyDismissListener implements DialogInterface.OnKeyListener {

	
	final FeedbackDialogBuilder builder;
	
	BackKeyDismissListener(FeedbackDialogBuilder builder){
		this.builder = builder;
	}
	
	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        
		if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            
        }
		
		// Returning false marks the key event as not consumed, even after the dismiss.
		return false;
	}

}
