/*
 * Logs a cancel of the ad dialog through DebugLog.logError with an empty tag and the text
 * "cancel".
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;

import com.obribex.drawing.DebugLog;

class AdDialogCancelListener implements DialogInterface.OnCancelListener {

	final AdDialog dialog;

	AdDialogCancelListener(AdDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onCancel(DialogInterface dialogInterface) {

		DebugLog.logError("", "cancel");

	}

}
