/*
 * Reads the drawing histories, official or not according to the activity's showOfficial flag, on
 * whatever thread runs it, then posts the gallery refresh to the UI thread.
 */
package com.obribex.drawing.fun.teachstudy;

import com.obribex.drawing.util.FileNameChecker;

class LoadGalleryRunnable implements Runnable {
	final DrawnHistoryActivity activity;

	LoadGalleryRunnable(DrawnHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.histories = FileNameChecker
				.listDrawnHistory(activity.showOfficial);
		activity.runOnUiThread(new RefreshGalleryRunnable(this));
	}
}
