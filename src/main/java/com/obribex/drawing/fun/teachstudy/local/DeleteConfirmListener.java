/*
 * Runs when the user confirms deleting a local painting. It removes the painting's folder under
 * the created directory, then its drawn-pictures folder if present, shows a success toast and has
 * the list activity reload.
 */
package com.obribex.drawing.fun.teachstudy.local;

import android.content.DialogInterface;
import android.widget.Toast;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.R;
import com.obribex.drawing.util.FileUtil;
import com.obribex.drawing.view.AppToast;

import java.io.File;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

	final DeleteLongClickListener owner;
	final File file;

	DeleteConfirmListener(DeleteLongClickListener owner, File file) {
		this.owner = owner;
		this.file = file;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The folder name joins the painting's name and fromtime with a semicolon. An exception in
		// either delete skips the reload and dismiss and shows the failure toast instead, so the
		// dialog stays open.
		try {
			FileUtil.deleteFile(new File(DrawingConfig.createdDir + "/"
					+ owner.painting.name + ";" + owner.painting.fromtime),
					true);
			if (file.exists()) {
				FileUtil.deleteFile(file, true);
			}
			// The reload below casts the adapter's activity to LocalCurseActivity, so this
			// listener works only under that screen; loadLocalCurses returns at once and refreshes
			// on a background thread.
			AppToast.makeText(
					owner.adapter.activity,
					R.string.adapterlocalcurse_deletedsuccess,
					Toast.LENGTH_LONG,
					false).show();
			((LocalCurseActivity) owner.adapter.activity).loadLocalCurses();
			dialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
			AppToast.makeText(owner.adapter.activity,
					R.string.adapterlocalcurse_deletedfailed,
					Toast.LENGTH_LONG, true).show();
		}

	}

}
