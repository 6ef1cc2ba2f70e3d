/*
 * Handles the OK button of the upload-error dialog by dismissing it and setting the publishing
 * activity's finishOnBack flag.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;

class FlagDialogListener implements DialogInterface.OnClickListener {

	final UploadResultRunnable owner;

	FlagDialogListener(UploadResultRunnable listener) {
		this.owner = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.owner.activity.finishOnBack = true;
	}

}
