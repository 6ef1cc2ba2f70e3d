/*
 * Handles the cancel button of the upload-success dialog: dismisses it, then finishes the
 * publishing activity, which it reaches through the upload result chain.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {

	final UploadResultRunnable owner;

	ExitDialogListener(UploadResultRunnable listener) {
		this.owner = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.owner.activity.finish();
	}

}
