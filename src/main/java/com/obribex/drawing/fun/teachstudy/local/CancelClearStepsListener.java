/*
 * Cancel handler for a MakeCurseActivity dialog: it only dismisses the dialog and changes nothing
 * in the activity.
 */
package com.obribex.drawing.fun.teachstudy.local;

import android.content.DialogInterface;

class CancelClearStepsListener implements DialogInterface.OnClickListener {
	final MakeCurseActivity activity;

	CancelClearStepsListener(MakeCurseActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
