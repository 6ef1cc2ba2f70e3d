package com.obribex.drawing.zipupload;

import android.content.DialogInterface;
import android.view.Gravity;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.R;
import com.obribex.drawing.share.MailSender;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.AnimatedDialog;

import java.io.File;

/**
 * Result of mailing the final archive. MailSender may answer off the UI thread, so the outcome is
 * handled in ResultRunnable on the UI thread: the progress dialog closes; on success every sent
 * picture gets its uploaded marker (the hidden empty file "." + name without extension beside it,
 * as ScanPicFilesRunnable reads it) and a dialog whose OK closes the screen; on failure a dialog
 * that only closes itself, so the user can publish again.
 */
class SendMailCallback implements MailSender.MailCallback {

	final ActivityUpload activity;

	SendMailCallback(ActivityUpload activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(boolean success) {
		activity.runOnUiThread(new ResultRunnable(this, success));
	}

	static class ResultRunnable implements Runnable {
		final SendMailCallback owner;
		final boolean success;

		ResultRunnable(SendMailCallback owner, boolean success) {
			this.owner = owner;
			this.success = success;
		}

		@Override
		public void run() {
			ActivityUpload activity = owner.activity;
			AdProgressDialog.dismissProgress();
			if (success) {
				for (String path : activity.picPaths) {
					try {
						File pic = new File(path);
						String name = pic.getName();
						if (name.lastIndexOf(".") > 0) {
							name = name.substring(0, name.lastIndexOf("."));
						}
						File tag = new File(pic.getParentFile(), "." + name);
						if (!tag.exists()) {
							tag.createNewFile();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				DrawingPrefs.newInstance().setPicUploadedZip(true);
				activity.pendingClose = true;
				activity.dialog = new AnimatedDialog.Builder(activity)
						.setTitle(R.string.str_tip)
						.setMessage(R.string.zipupload_upload_success, Gravity.LEFT)
						.setPositiveButton(R.string.str_ok, new FinishListener(activity))
						.setCancelable(false).create();
			} else {
				activity.dialog = new AnimatedDialog.Builder(activity)
						.setTitle(R.string.str_tip)
						.setMessage(R.string.zipupload_upload_failed, Gravity.LEFT)
						.setPositiveButton(R.string.str_ok, new ZipErrorListener(activity))
						.setCancelable(false).create();
			}
			activity.dialog.show();
		}
	}

	/**
	 * OK after a successful upload: closes the dialog and the upload screen.
	 */
	static class FinishListener implements DialogInterface.OnClickListener {
		final ActivityUpload activity;

		FinishListener(ActivityUpload activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
			activity.onBackPressed();
		}
	}
}
