/*
 * Runs on the UI thread after an upload. It first dismisses the progress dialog. On success it
 * shows a dialog offering to share, then writes a hidden marker file for the uploaded picture. The
 * first time the marker is written, it also flags the main screen for refresh, marks the picture
 * uploaded and refreshes the pager. On failure it shows a network tip with a single OK button.
 */
package com.obribex.drawing.fun.picsshow;

import android.view.Gravity;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.AnimatedDialog;

import java.io.File;

class UploadResultRunnable implements Runnable {

	final boolean success;
	final UploadCallback owner;
	
	UploadResultRunnable(UploadCallback callback, boolean success) {
		super();
		this.owner=callback;
		this.success=success;
	}

	@Override
	public void run() {
		AdProgressDialog.dismissProgress();
		if (success) {
			AnimatedDialog dlg = new AnimatedDialog.Builder(owner.activity)
					.setTitle(R.string.str_tip)
					.setMessage(R.string.picsshowactivity_picshare_upload_success, Gravity.LEFT)
					.setPositiveButton(R.string.str_ok, new ShareOnConfirmListener(this))
					.setNegativeButton(R.string.str_cancel, new UploadResultCancelListener(this))
					.setCancelable(false)
					.create();
			// show does not block, so the marker is written while the dialog is open.
			dlg.show();
			
			try {
				File tag = null;
				// drawingType 0 uses practiceDir and 1 uses sketcherDir; any other value uses
				// inkDir. The name is a dot plus the timestamp. Example: type 1 with timestamp T
				// gives sketcherDir/.T.
				if (owner.activity.picsList.get(owner.position).drawingType == 0) {
					tag = new File(DrawingConfig.practiceDir + "/."
							+ owner.activity.picsList.get(owner.position).timestamp);
				} else if (owner.activity.picsList.get(owner.position).drawingType == 1) {
					tag = new File(DrawingConfig.sketcherDir + "/."
							+ owner.activity.picsList.get(owner.position).timestamp);
				} else {
					tag = new File(DrawingConfig.inkDir + "/."
							+ owner.activity.picsList.get(owner.position).timestamp);
				}
				
				// Only a new marker triggers the refresh steps, so reporting the same picture
				// again does not repeat them.
				if (!tag.exists()) {
					// Missing parent folders are created first, because createNewFile fails when
					// its directory does not exist.
					if (!tag.getParentFile().exists())
						tag.getParentFile().mkdirs();
					tag.createNewFile();
					MainActivityNew.pendingRefresh=true;
					owner.activity.picsList.get(owner.position).uploaded=true;
					owner.activity.pagerAdapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			AnimatedDialog dlg = new AnimatedDialog.Builder(owner.activity)
					.setTitle(R.string.str_tip)
					.setMessage(R.string.picsshowactivity_picshare_checknettip, Gravity.LEFT)
					.setPositiveButton(R.string.str_ok, new CancelDialogListener(this))
					.setCancelable(false)
					.create();
			dlg.show();
		}
		
	}

}
