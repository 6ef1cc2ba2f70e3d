/*
 * On the back key, this listener dismisses the dialog, releases the builder's ads and logs. It
 * returns false, so the key event is never consumed.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.obribex.drawing.DebugLog;

class CheckBoxDialogKeyListener implements DialogInterface.OnKeyListener {
	final CheckDialog.CheckDialogBuilder dlg;

	CheckBoxDialogKeyListener(CheckDialog.CheckDialogBuilder dlg) {
		this.dlg = dlg;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// The event action is not checked, so both the down and the up event of one back press
		// reach this branch.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dialog.dismiss();
			dlg.releaseAds();
			DebugLog.logError("test", "checkBox dlg on dismissed");
		}
		return false;
	}

}
