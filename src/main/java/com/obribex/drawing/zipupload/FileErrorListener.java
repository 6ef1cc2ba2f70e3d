package com.obribex.drawing.zipupload;

import android.content.DialogInterface;

/**
 * OK of the dialog shown when the final archive can't be built; it only closes the dialog, and a
 * later publish rewrites the intro and the final zip.
 */
class FileErrorListener implements DialogInterface.OnClickListener {

	final ActivityUpload activity;

	FileErrorListener(ActivityUpload activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
