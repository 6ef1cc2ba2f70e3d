/*
 * Dialog button handler that only dismisses the dialog, leaving the crop activity running with its
 * result unchanged.
 */
package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;

class CropDismissListener implements DialogInterface.OnClickListener{
	final CropImgNewActivity activity;
	CropDismissListener(CropImgNewActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
