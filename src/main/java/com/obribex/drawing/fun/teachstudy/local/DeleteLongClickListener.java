/*
 * Long-pressing a local painting opens a non-cancelable confirmation dialog. Its Delete button
 * hands the painting's drawn folder to DeleteConfirmListener, and its Cancel button only
 * dismisses.
 */
package com.obribex.drawing.fun.teachstudy.local;

import android.view.Gravity;
import android.view.View;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.Painting;
import com.obribex.drawing.view.AnimatedDialog;

import java.io.File;

class DeleteLongClickListener implements View.OnLongClickListener {

	final PaintingGridAdapter adapter;
	final Painting painting;

	DeleteLongClickListener(PaintingGridAdapter adapter, Painting painting) {
		this.adapter = adapter;
		this.painting = painting;
	}

	@Override
	public boolean onLongClick(View v) {
		// Folder of pictures drawn from this painting; this same File is later passed to
		// DeleteConfirmListener for removal.
		File drawnDir = new File(
				DrawingConfig.getDrawnDirPath(
						2,
						painting.name));
		String drawnTip = "";
		// Only a folder that exists and lists at least one file adds a count to the warning. For
		// example, 3 files append alarmtip + "3" + alarmtiptwo to deletealarm; otherwise drawnTip
		// stays empty and only the base warning shows.
		if (drawnDir.exists() && drawnDir.listFiles() != null
				&& drawnDir.listFiles().length > 0) {
			drawnTip = adapter.activity
					.getString(R.string.adapterlocalcurse_alarmtip)
					+ drawnDir.listFiles().length
					+ adapter.activity
							.getString(R.string.adapterlocalcurse_alarmtiptwo);
		}
		new AnimatedDialog.Builder(adapter.activity)
				.setTitle(R.string.str_tip)
				.setMessage(
						adapter.activity
								.getString(R.string.adapterlocalcurse_deletealarm)
								+ drawnTip,
						Gravity.LEFT)
				.setSecondMessage(
						R.string.adapterlocalcurse_cannotdelete,
						Gravity.CENTER_HORIZONTAL)
				.setPositiveButton(
						R.string.str_delete,
						new DeleteConfirmListener(this, drawnDir))
				.setNegativeButton(R.string.str_cancel,
						new DismissDialogListener(this))
				.setCancelable(false).create().show();
		// Returning true consumes the long press, so no click is delivered after it.
		return true;
	}

}
