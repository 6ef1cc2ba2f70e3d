/*
 * Dialog button that dismisses the dialog and then finishes the package selection activity.
 */
package com.obribex.drawing.zipupload;

import android.content.DialogInterface;

class DismissAndFinishListener implements DialogInterface.OnClickListener {

	final ActivityPackageUploadSelect activity;

	DismissAndFinishListener(ActivityPackageUploadSelect activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
