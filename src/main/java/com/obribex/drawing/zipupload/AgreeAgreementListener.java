/*
 * Positive button of the agreement dialog: it ticks the checkbox and, when created with
 * needPublish, restarts startPublish.
 */
package com.obribex.drawing.zipupload;

import android.content.DialogInterface;

class AgreeAgreementListener implements DialogInterface.OnClickListener {

	final ActivityUpload activity;
	final boolean needPublish;

	AgreeAgreementListener(ActivityUpload activity, boolean needPublish) {
		this.activity = activity;
		this.needPublish = needPublish;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.zipCheckBox.setChecked(true);
		if (needPublish) {
			activity.startPublish();
		}
	}
}
