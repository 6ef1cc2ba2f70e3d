/*
 * Receives the mail upload outcome and hands it to an UploadResultRunnable on the activity's UI
 * thread so views are updated there, then logs the flag.
 */
package com.obribex.drawing.fun.teachstudy;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.share.MailSender;

class UploadResultListener implements MailSender.MailCallback {

	final PublishActivity activity;

	UploadResultListener(PublishActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(final boolean result) {
		activity.runOnUiThread(new UploadResultRunnable(this, result));
		DebugLog.logError("", "upload result=" + result);
	}

}
