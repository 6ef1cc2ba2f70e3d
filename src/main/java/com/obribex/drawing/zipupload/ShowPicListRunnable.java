/*
 * Runs on the UI thread after the scan. It closes the progress dialog, then either shows the
 * picture list or, when nothing was found, a dialog whose button finishes the activity.
 */
package com.obribex.drawing.zipupload;

import android.view.Gravity;
import android.view.View;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.AnimatedDialog;

class ShowPicListRunnable implements Runnable {

	final ScanPicFilesRunnable owner;

	ShowPicListRunnable(ScanPicFilesRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AdProgressDialog.dismissProgress();

		if (owner.activity.picFiles.size() > 0) {
			owner.activity.listView.setVisibility(View.VISIBLE);

			// The adapter is built on the first run and attached to the list. Later runs hand it
			// the list through setPics instead.
			if (owner.activity.adapter == null) {
				owner.activity.adapter = owner.activity.new PicGridAdapter(owner.activity, owner.activity.picFiles);
				owner.activity.listView.setAdapter(owner.activity.adapter);
				owner.activity.adapter.notifyDataSetChanged();
			} else {
				owner.activity.adapter.setPics(owner.activity.picFiles);
			}
		} else {
			new AnimatedDialog.Builder(owner.activity)
					.setTitle(R.string.str_tip)
					.setMessage(R.string.zipupload_nulltip, Gravity.LEFT)
					.setPositiveButton(R.string.str_okok, new FinishDialogListener(this))
					.setCancelable(false).create().show();
		}
	}
}
