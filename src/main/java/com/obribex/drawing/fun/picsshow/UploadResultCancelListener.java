/*
 * Negative button of the upload-success dialog. It closes the dialog without sharing. The uploaded
 * marker written by UploadResultRunnable stays in place.
 */
package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;

class UploadResultCancelListener implements DialogInterface.OnClickListener {

	final UploadResultRunnable owner;
	
	UploadResultCancelListener(UploadResultRunnable runnable) {
		super();
		owner=runnable;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		
	}

}
