/*
 * Dismisses the dialog and finishes the activity reached through ShowBgPicsRunnable and its
 * PicsListCallback. It is used when no picture list is available at all.
 */
package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;

class ExitOnConfirmListener implements DialogInterface.OnClickListener {

	final ShowBgPicsRunnable owner;
	
	ExitOnConfirmListener(ShowBgPicsRunnable runnable) {
		super();
		owner=runnable;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.owner.owner.finish();
	}

}
