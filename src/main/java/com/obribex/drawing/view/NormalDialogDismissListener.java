/*
 * Releases the builder's ads and logs whenever a CustomDialog is dismissed, whether by a button, a
 * cancel or a direct dismiss call.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;

import com.obribex.drawing.DebugLog;

class NormalDialogDismissListener implements DialogInterface.OnDismissListener {
	final CustomDialog.CustomDialogBuilder dlg;

	NormalDialogDismissListener(CustomDialog.CustomDialogBuilder dlg) {
		this.dlg = dlg;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		dlg.releaseAd();
		DebugLog.logError("test", "normal dlg on dismissed");
	}

}
