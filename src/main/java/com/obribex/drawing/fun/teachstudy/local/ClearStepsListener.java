/*
 * Discards every in-progress step after a dialog confirmation. It dismisses the dialog, evicts
 * each working file's entry from ImageLoader's disk cache, deletes the working directory and then
 * has MakeCurseActivity reload its steps. Eviction runs first because it needs the file list that
 * deletion removes.
 */
package com.obribex.drawing.fun.teachstudy.local;

import android.content.DialogInterface;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.util.FileUtil;

import java.io.File;

class ClearStepsListener implements DialogInterface.OnClickListener {
	final MakeCurseActivity activity;

	ClearStepsListener(MakeCurseActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		File[] files = new File(DrawingConfig.creatingDir).listFiles();
		// listFiles returns null when the working directory does not exist, and then only the
		// delete and reload run.
		if (files != null) {
			for (File f : files) {
				try {
					File cachedFile = ImageLoader.getInstance()
							.getDiscCache().get("file://" + f.getAbsolutePath());
					if (cachedFile != null && cachedFile.exists()) {
						cachedFile.delete();
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
		FileUtil.deleteDirectory(
				new File(DrawingConfig.creatingDir), false);
		activity.reloadSteps(false);
	}
}
