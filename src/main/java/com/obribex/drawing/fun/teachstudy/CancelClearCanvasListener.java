/*
 * Handles the cancel button of the clear-canvas dialog by dismissing it, which leaves the canvas
 * and steps untouched.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;

class CancelClearCanvasListener implements DialogInterface.OnClickListener {
	final StudyActivity activity;

	CancelClearCanvasListener(StudyActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
	}
}
