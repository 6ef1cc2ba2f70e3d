/*
 * Negative button of the agreement dialog. It unticks the checkbox, so startPublish will keep
 * asking.
 */
package com.obribex.drawing.zipupload;

import android.content.DialogInterface;

class RejectAgreementListener implements DialogInterface.OnClickListener {

	final ActivityUpload activity;

	RejectAgreementListener(ActivityUpload activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.zipCheckBox.setChecked(false);
	}
}
