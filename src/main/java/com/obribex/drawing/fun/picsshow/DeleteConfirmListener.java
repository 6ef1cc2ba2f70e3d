/*
 * Handles the positive button of the delete confirmation. It closes the dialog and shows a
 * "deleting" progress dialog. It then starts DeletePicTask on a new thread, so the file deletion
 * runs off the UI thread.
 */
package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AdProgressDialog;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
	final PicMenuClickListener menuListener;

	DeleteConfirmListener(PicMenuClickListener picMenuClickListener) {
		menuListener = picMenuClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		AdProgressDialog.showProgress(
				menuListener.activity,
				R.string.picsshowactivity_picshare_deleteing, false, true,
				null, null);
		new Thread(new DeletePicTask(this)).start();
	}
}
