/*
 * Cancel button of the retry dialog. It closes the dialog and finishes the activity reached
 * through the runnable's callback.
 */
package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;

class FinishOnConfirmListener implements DialogInterface.OnClickListener {

	final ShowBgPicsRunnable owner;
	
	FinishOnConfirmListener(ShowBgPicsRunnable run) {
		super();
		owner=run;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.owner.owner.finish();
	}

}
