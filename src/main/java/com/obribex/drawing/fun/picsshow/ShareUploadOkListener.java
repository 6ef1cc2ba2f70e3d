/*
 * Dismisses its dialog only. The ShareUploadTask given to the constructor is stored but not read
 * here.
 */
package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;

class ShareUploadOkListener implements DialogInterface.OnClickListener {

	final ShareUploadTask owner;
	
	ShareUploadOkListener(ShareUploadTask task) {
		super();
		owner=task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		
	}

}
