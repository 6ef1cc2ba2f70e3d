/*
 * When a CustomDialog is cancelled, this listener releases the builder's ads and logs. Android
 * follows a cancel with dismiss, so the dismiss listener also runs.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;

import com.obribex.drawing.DebugLog;

class NormalDialogCancelListener implements DialogInterface.OnCancelListener {
	final CustomDialog.CustomDialogBuilder dlg;

	NormalDialogCancelListener(CustomDialog.CustomDialogBuilder dlg) {
		this.dlg = dlg;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		dlg.releaseAd();
		DebugLog.logError("test", "normal dlg on canceled");
	}

}
