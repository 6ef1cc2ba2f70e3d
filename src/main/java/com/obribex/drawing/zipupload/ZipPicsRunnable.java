/*
 * Zips every path in the activity's picPaths into zipPath on a background thread, then posts
 * UploadResultRunnable to the UI thread with whether it succeeded.
 */
package com.obribex.drawing.zipupload;

import com.obribex.drawing.util.ZipUtil;

import java.io.File;
import java.util.ArrayList;

class ZipPicsRunnable implements Runnable {

	final ActivityUpload activity;

	ZipPicsRunnable(ActivityUpload activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ArrayList<File> pics = new ArrayList<File>();
		for (String picPath : activity.picPaths) {
			pics.add(new File(picPath));
		}

		boolean zipResult = true;
		// Any exception from zipping counts as failure, and the result is posted to the UI thread
		// either way.
		try {
			ZipUtil.zipFiles(pics, new File(activity.zipPath));
		} catch (Exception e) {
			e.printStackTrace();

			// 打包错误
			zipResult = false;
		}

		activity.runOnUiThread(new UploadResultRunnable(this, zipResult));
	}
}
