/*
 * Dialog button that only dismisses the dialog; the activity it holds is not used.
 */
package com.obribex.drawing.zipupload;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

	final ActivityPackageUploadSelect activity;

	DismissDialogListener(ActivityPackageUploadSelect activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
