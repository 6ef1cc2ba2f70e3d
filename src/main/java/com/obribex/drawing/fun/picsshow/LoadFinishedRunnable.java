/*
 * Runs on the UI thread after PicListLoader finishes, hiding the progress dialog and then
 * notifying the loader's callback.
 */
package com.obribex.drawing.fun.picsshow;

import com.obribex.drawing.view.AdProgressDialog;

class LoadFinishedRunnable implements Runnable {
	final PicListLoader loader;

	LoadFinishedRunnable(PicListLoader picListLoader) {
		loader = picListLoader;
	}

	@Override
	public void run() {
		AdProgressDialog.dismissProgress();
		loader.callback.onFinished();
	}
}
