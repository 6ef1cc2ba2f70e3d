/*
 * Button of the empty-list dialog; it dismisses the dialog and finishes the activity reached
 * through the scan task.
 */
package com.obribex.drawing.zipupload;

import android.content.DialogInterface;

class FinishDialogListener implements DialogInterface.OnClickListener {

	final ShowPicListRunnable owner;

	FinishDialogListener(ShowPicListRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.owner.activity.finish();
	}
}
