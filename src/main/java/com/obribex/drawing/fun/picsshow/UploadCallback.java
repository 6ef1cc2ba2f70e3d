package com.obribex.drawing.fun.picsshow;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.share.MailSender;

/**
 * Dialogs must be built on the UI thread, so the result is posted there. position is the
 * picsList index marked as uploaded.
 */
class UploadCallback implements MailSender.MailCallback {

	final int position;
	final PicsShowActivity activity;
	
	UploadCallback(PicsShowActivity activity, int position) {
		super();
		this.activity=activity;
		this.position=position;
	}

	@Override
	public void onResult(boolean success) {
		activity.runOnUiThread(new UploadResultRunnable(this, success));
		DebugLog.logError("", "upload result=" + success);
	}
	
}
