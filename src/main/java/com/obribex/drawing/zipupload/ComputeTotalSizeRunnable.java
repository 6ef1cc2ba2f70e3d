/*
 * Sums the zip size and the grid photo file lengths off the UI thread, then posts
 * SizeDisplayRunnable to show the total.
 */
package com.obribex.drawing.zipupload;

import com.photoselector.model.PhotoModel;

import java.io.File;

class ComputeTotalSizeRunnable implements Runnable {

	final ActivityUpload activity;

	ComputeTotalSizeRunnable(ActivityUpload activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.photos != null && activity.photos.size() > 0) {
			// The sum starts from zipSize as it is at that moment, and an empty list leaves
			// totalSize unchanged with nothing posted.
			activity.totalSize = activity.zipSize;
			for (PhotoModel photoModel : activity.photos) {
				if (!photoModel.a()
						.equals("default")) {
					File photoFile = new File(
							photoModel
									.a());
					if (photoFile.exists()) {
						activity.totalSize += photoFile
								.length();
					}
				}
			}

			activity.runOnUiThread(new SizeDisplayRunnable(this));
		}
	}
}
