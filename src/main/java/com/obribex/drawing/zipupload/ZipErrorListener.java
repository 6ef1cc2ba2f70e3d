package com.obribex.drawing.zipupload;

import android.content.DialogInterface;

/**
 * OK of an upload error dialog (the intro file can't be written, or the mail failed); it only
 * closes the dialog, and a later publish tries again.
 */
class ZipErrorListener implements DialogInterface.OnClickListener {

	final ActivityUpload activity;

	ZipErrorListener(ActivityUpload activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
