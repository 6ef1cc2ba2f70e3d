package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;

/**
 * Button listener that only closes the dialog. The stored activity is never read.
 */
class DismissDialogListener2 implements DialogInterface.OnClickListener {
	final StudyActivity activity;

	DismissDialogListener2(StudyActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
	}
}
