/*
 * Zips every entry directly inside sourceDir into the archive at the activity's zipPath. It then
 * posts a PackResultRunnable to the UI thread with a flag saying whether zipping finished without
 * throwing.
 */
package com.obribex.drawing.fun.teachstudy;

import java.io.File;
import java.util.ArrayList;

import com.obribex.drawing.util.ZipUtil;

class PackFilesTask implements Runnable {

	final File sourceDir;
	final PublishActivity activity;

	PackFilesTask(PublishActivity activity, File sourceDir) {
		this.activity = activity;
		this.sourceDir = sourceDir;
	}

	@Override
	public void run() {
		// Stays false unless zipFiles returns normally, so any exception is printed and reported
		// as a failed pack.
		boolean result = false;
		ArrayList<File> files = new ArrayList<File>();
		for (File f : sourceDir.listFiles()) {
			files.add(f);
		}
		try {
			ZipUtil.zipFiles(files, new File(activity.zipPath));
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		activity.runOnUiThread(new PackResultRunnable(this, result));
	}

}
