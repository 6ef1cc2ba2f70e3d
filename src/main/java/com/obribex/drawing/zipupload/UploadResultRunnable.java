/*
 * Applies the outcome of the start-up zip on the UI thread. It hides the progress bar in both
 * cases, and on success it enables publishing; on failure it reports the error.
 */
package com.obribex.drawing.zipupload;

import android.view.View;
import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.util.SizeFormatter;
import com.obribex.drawing.view.AppToast;

import java.io.File;

class UploadResultRunnable implements Runnable {

	final ZipPicsRunnable task;
	final boolean success;

	UploadResultRunnable(ZipPicsRunnable task, boolean success) {
		this.task = task;
		this.success = success;
	}

	@Override
	public void run() {
		task.activity.findViewById(R.id.progressbar_uploadzip).setVisibility(View.GONE);
		if (success) {
			// zipSize is taken from the file length before zipFinished is set, so anything that
			// sees the flag also sees the final size.
			task.activity.zipSize = new File(task.activity.zipPath).length();
			task.activity.zipFinished = true;
			task.activity.sizeText.setText(SizeFormatter.formatSizeValue(task.activity.zipSize)
					+ SizeFormatter.formatSizeUnit(task.activity.zipSize));
		} else {
			task.activity.sizeText.setText(R.string.publishactivity_error);
			// Hiding the OK button on failure leaves no way to start publishing in this activity.
			task.activity.okButton.setVisibility(View.GONE);
			AppToast.makeText(task.activity, R.string.publishactivity_error_show, Toast.LENGTH_LONG, true).show();
		}
	}
}
