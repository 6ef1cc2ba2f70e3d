/*
 * Yes button of the Wi-Fi confirmation. It dismisses the dialog and goes straight to
 * uploadPackage.
 */
package com.obribex.drawing.zipupload;

import android.content.DialogInterface;

class PublishConfirmListener implements DialogInterface.OnClickListener {

	final ActivityUpload activity;

	PublishConfirmListener(ActivityUpload activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.uploadPackage();
	}
}
