/*
 * Dismiss listener for an AdDialog; when the dialog goes away, it only writes an error-level
 * DebugLog entry.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;

import com.obribex.drawing.DebugLog;

class LogDismissListener implements DialogInterface.OnDismissListener {

	final AdDialog holder;

	LogDismissListener(AdDialog holder) {
		this.holder = holder;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		DebugLog.logError("", "dimiss");
	}

}
