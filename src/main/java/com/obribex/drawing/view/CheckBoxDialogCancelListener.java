/*
 * When the check dialog is cancelled, this listener releases the builder's ads through releaseAds
 * and writes a debug log entry.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;

import com.obribex.drawing.DebugLog;

class CheckBoxDialogCancelListener implements DialogInterface.OnCancelListener {
	final CheckDialog.CheckDialogBuilder dlg;

	CheckBoxDialogCancelListener(CheckDialog.CheckDialogBuilder dlg) {
		this.dlg = dlg;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		dlg.releaseAds();
		DebugLog.logError("test", "checkBox dlg on canceled");
	}

}
