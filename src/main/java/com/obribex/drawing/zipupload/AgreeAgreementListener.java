package com.obribex.drawing.zipupload;

import android.content.DialogInterface;

/**
 * Agreeing ticks the box. When built with true, it resumes the publish that asked for agreement.
 */
class AgreeAgreementListener implements DialogInterface.OnClickListener {

	final ActivityUpload activity;
	final boolean agree;

	AgreeAgreementListener(ActivityUpload activity, boolean agree) {
		this.activity = activity;
		this.agree = agree;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.zipCheckBox.setChecked(true);
		if (agree) {
			activity.startPublish();
		}
	}
}
