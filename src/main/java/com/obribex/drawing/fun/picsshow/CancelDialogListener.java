/*
 * Closes its dialog and nothing else. It is the only button on the failed-upload notice built by
 * UploadResultRunnable.
 */
package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

	final UploadResultRunnable owner;
	
	CancelDialogListener(UploadResultRunnable runnable) {
		super();
		owner=runnable;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		
	}
}
