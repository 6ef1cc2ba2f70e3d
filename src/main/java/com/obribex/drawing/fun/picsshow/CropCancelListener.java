/*
 * Dialog button handler that dismisses the dialog and ends the crop activity with RESULT_CANCELED.
 * The fade transition is applied only when DebugLog.transitionEnabled is set, after finish has
 * been called.
 */
package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;

class CropCancelListener implements DialogInterface.OnClickListener{
	final CropImgNewActivity activity;
	CropCancelListener(CropImgNewActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.setResult(activity.RESULT_CANCELED);
		activity.finish();
		if(DebugLog.transitionEnabled){
			activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
		}

	}
}
