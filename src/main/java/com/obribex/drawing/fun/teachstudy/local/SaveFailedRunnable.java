/*
 * Runs on the UI thread when a step bitmap could not be written. It shows the failure toast and
 * calls undo(false) on the canvas.
 */
package com.obribex.drawing.fun.teachstudy.local;

import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AppToast;

class SaveFailedRunnable implements Runnable {
	final SaveBitmapRunnable task;

	SaveFailedRunnable(SaveBitmapRunnable saveBitmapRunnable) {
		task = saveBitmapRunnable;
	}

	public void run() {
		AppToast.makeText(task.owner.activity, R.string.makecurse_failed, Toast.LENGTH_LONG,
				true).show();
		task.owner.activity.canvasView.undo(false);
	}
}
