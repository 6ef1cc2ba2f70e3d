package com.obribex.drawing.view;

import android.content.DialogInterface;
import android.view.View;

import com.obribex.drawing.DebugLog;

/**
 * Forwards a neutral-button click to the builder's thirdListener with BUTTON_NEUTRAL, then runs
 * the builder's close handling.
 */
class CheckDialogNeutralClickListener implements View.OnClickListener {
	final CheckDialog.CheckDialogBuilder dlg;
	final CheckDialog dialog;

	CheckDialogNeutralClickListener(CheckDialog.CheckDialogBuilder dlg, CheckDialog dialog) {
		this.dlg = dlg;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// thirdListener must be set before a click arrives, or this throws NullPointerException.
		dlg.thirdListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
		dlg.releaseAds();
		DebugLog.logError("test", "checkBox dlg on dismissed");
	}

}
