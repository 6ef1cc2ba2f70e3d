/*
 * Shows the result of packing the publish files once work is done. It hides the progress bar. On
 * success it shows the combined size of the zip and the last file; on failure it shows an error
 * label, hides the publish button and toasts.
 */
package com.obribex.drawing.fun.teachstudy;

import android.view.View;
import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.util.SizeFormatter;
import com.obribex.drawing.view.AppToast;

import java.io.File;

class PackResultRunnable implements Runnable {
	final PackFilesTask owner;
	final boolean success;

	PackResultRunnable(PackFilesTask owner, boolean result) {
		this.owner = owner;
		this.success = result;
	}

	@Override
	public void run() {
		owner.activity.findViewById(R.id.progressbar_publish).setVisibility(
				View.GONE);
		if (success) {
			// File.length returns 0 for a missing file, so a missing zip counts as zero bytes.
			long size = new File(owner.activity.zipPath).length();

			// A null lastFilePath makes new File throw, and catching that leaves the size as the
			// zip alone.
			try {
				size = size + new File(owner.activity.lastFilePath).length();
			} catch (Exception e) {
				e.printStackTrace();
			}

			owner.activity.sizeText.setText(SizeFormatter.formatSize(size)
					+ SizeFormatter.formatUnit(size));
		} else {
			owner.activity.sizeText.setText(R.string.publishactivity_error);
			owner.activity.publishButton.setVisibility(View.GONE);
			AppToast.makeText(owner.activity,
					R.string.publishactivity_error_show, Toast.LENGTH_LONG, true)
					.show();
		}
	}
}
