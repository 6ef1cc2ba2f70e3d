/*
 * Collects the user's drawings from the practice, sketcher and ink directories, then sorts them
 * with PicNameComparator and posts ShowPicListRunnable to the UI thread. Each kept file becomes a
 * PracticePicFile whose picType records its source directory (0 practice, 1 sketcher, 2 ink). The
 * three passes are identical apart from the directory and the picType.
 */
package com.obribex.drawing.zipupload;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.bean.PracticePicFile;
import com.obribex.drawing.util.FileNameChecker;

import java.io.File;
import java.util.Collections;

class ScanPicFilesRunnable implements Runnable {

	final ActivityPackageUploadSelect activity;

	ScanPicFilesRunnable(ActivityPackageUploadSelect activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		File practiceDir = new File(DrawingConfig.practiceDir);
		if (practiceDir.exists()) {
			File[] pics = practiceDir.listFiles();
			// listFiles can return null, for example when the directory cannot be read, so an
			// empty array stands in and the loop simply does not run.
			for (File pic : pics != null ? pics : new File[0]) {
				// A file is kept only if it is non-empty, ends in ".png" and is not a preset
				// picture according to FileNameChecker.
				if (pic.length() > 0 && pic.getName().endsWith(".png") && !FileNameChecker.isPresetPic(pic.getName())) {
					PracticePicFile file = new PracticePicFile();
					file.file = pic;
					file.type = 0;
					file.picType = 0;

					// The uploaded marker is a hidden file in the same directory named "." plus
					// the file name with ".png" removed. For example, 1700.png is marked by
					// ".1700", and its presence sets isUploaded.
					File uploadedMarker = new File(DrawingConfig.practiceDir
							+ "/."
							+ pic.getName().replace(".png",
							""));
					if (uploadedMarker.exists()) {
						file.isUploaded = true;
					}

					// Files are appended to activity.picFiles and the list is never cleared here,
					// so a second scan would add to the earlier results.
					activity.picFiles.add(file);
				}
			}
		}

		File sketcherDir = new File(DrawingConfig.sketcherDir);
		if (sketcherDir.exists()) {
			File[] pics = sketcherDir.listFiles();
			for (File pic : pics != null ? pics : new File[0]) {
				if (pic.length() > 0 && pic.getName().endsWith(".png") && !FileNameChecker.isPresetPic(pic.getName())) {
					PracticePicFile file = new PracticePicFile();
					file.file = pic;
					file.type = 0;
					file.picType = 1;

					File uploadedMarker = new File(DrawingConfig.sketcherDir
							+ "/."
							+ pic.getName().replace(".png",
							""));
					if (uploadedMarker.exists()) {
						file.isUploaded = true;
					}

					activity.picFiles.add(file);
				}
			}
		}

		File inkDir = new File(DrawingConfig.inkDir);
		if (inkDir.exists()) {
			File[] pics = inkDir.listFiles();
			for (File pic : pics != null ? pics : new File[0]) {
				if (pic.length() > 0 && pic.getName().endsWith(".png") && !FileNameChecker.isPresetPic(pic.getName())) {
					PracticePicFile file = new PracticePicFile();
					file.file = pic;
					file.type = 0;
					file.picType = 2;

					File uploadedMarker = new File(DrawingConfig.inkDir
							+ "/."
							+ pic.getName().replace(".png",
							""));
					if (uploadedMarker.exists()) {
						file.isUploaded = true;
					}

					activity.picFiles.add(file);
				}
			}
		}

		// Sorting happens on this background thread, before the UI runnable reads the list.
		Collections.sort(activity.picFiles, new PicNameComparator(this));

		activity.runOnUiThread(new ShowPicListRunnable(this));
	}
}
