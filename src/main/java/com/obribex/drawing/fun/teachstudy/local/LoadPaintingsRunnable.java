/*
 * Lists the stored paintings, hands them to MainApp as the recent paintings, then posts
 * RefreshCurseRunnable through runOnUiThread so the list update happens on the UI thread.
 */
package com.obribex.drawing.fun.teachstudy.local;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.util.FileNameChecker;

class LoadPaintingsRunnable implements Runnable {
	final LocalCurseActivity activity;

	LoadPaintingsRunnable(LocalCurseActivity activity) {
		this.activity = activity;
	}

	public void run() {
		MainApp.getInstance().setRecentPaintings(FileNameChecker.listPaintings());
		activity.runOnUiThread(new RefreshCurseRunnable(this));
	}
}
