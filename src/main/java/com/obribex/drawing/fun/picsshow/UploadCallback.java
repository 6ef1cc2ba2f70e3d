package com.obribex.drawing.fun.picsshow;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.share.MailSender;

/**
 * Dialogs must be built on the UI thread, so the result is posted there. requestCode is the
 * picsList index marked as uploaded.
 */
class UploadCallback implements MailSender.MailCallback {

	final int requestCode;
	final PicsShowActivity activity;
	
	UploadCallback(PicsShowActivity activity, int code) {
		super();
		this.activity=activity;
		requestCode=code;
	}

	@Override
	public void onResult(boolean success) {
		activity.runOnUiThread(new UploadResultRunnable(this, success));
		DebugLog.logError("", "upload result=" + success);
	}
	
}
