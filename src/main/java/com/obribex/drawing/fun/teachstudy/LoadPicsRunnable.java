/*
 * Reloads the selected history by its type and name, which replaces activity.selectedHistory, then
 * posts the list refresh to the UI thread. selectedHistory must be non-null before run.
 */
package com.obribex.drawing.fun.teachstudy;

import com.obribex.drawing.util.FileNameChecker;

class LoadPicsRunnable implements Runnable {
	final DrawnHistoryActivity activity;

	LoadPicsRunnable(DrawnHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.selectedHistory = FileNameChecker.getDrawnHistory(
				activity.selectedHistory.type,
				activity.selectedHistory.name);
		activity.runOnUiThread(new RefreshHistoryListRunnable(this));
	}
}
