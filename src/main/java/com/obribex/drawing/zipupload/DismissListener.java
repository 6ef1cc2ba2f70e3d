/*
 * Negative button of the Wi-Fi confirmation; it only dismisses the dialog.
 */
package com.obribex.drawing.zipupload;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {

	final ActivityUpload activity;

	DismissListener(ActivityUpload activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
