/*
 * Shows the upload outcome on the UI thread after dismissing the progress dialog. On success it
 * creates the published-tag file if absent, flags LocalCurseActivity for reload, and shows a
 * non-cancelable dialog whose OK starts sharing and whose cancel finishes the activity. On failure
 * the dialog's OK makes the activity finish on back.
 */
package com.obribex.drawing.fun.teachstudy;

import android.view.Gravity;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.teachstudy.local.LocalCurseActivity;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.AnimatedDialog;

class UploadResultRunnable implements Runnable {

	final UploadResultListener owner;

	final boolean success;

	UploadResultRunnable(UploadResultListener listener, boolean success) {
		this.owner = listener;
		this.success = success;
	}

	@Override
	public void run() {
		AdProgressDialog.dismissProgress();
		if (success) {
			// needsReload is set only when the tag file was absent and createNewFile did not
			// throw, so repeat uploads do not trigger reloads.
			if (!owner.activity.publishedTagFile.exists()) {
				DebugLog.logVerbose("", "创建已上传标记");
				try {
					owner.activity.publishedTagFile.createNewFile();
					LocalCurseActivity.needsReload = true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Kept in uploadSuccessDialog so ShareCallback can show it again after the share menu.
			owner.activity.uploadSuccessDialog = new AnimatedDialog.Builder(owner.activity)
					.setTitle(R.string.str_tip)
					.setMessage(R.string.publishactivity_uploadsuccess, Gravity.LEFT)
					.setPositiveButton(R.string.str_ok,
							new ShareDialogListener(this))
					.setNegativeButton(R.string.str_cancel,
							new ExitDialogListener(this)).setCancelable(false)
					.create();
			owner.activity.uploadSuccessDialog.show();
		} else {
			new AnimatedDialog.Builder(owner.activity)
					.setTitle(R.string.str_tip)
					.setMessage(R.string.publishactivity_upload_error, Gravity.LEFT)
					.setPositiveButton(R.string.str_ok,
							new FlagDialogListener(this)).setCancelable(false)
					.create().show();
		}
	}
}
