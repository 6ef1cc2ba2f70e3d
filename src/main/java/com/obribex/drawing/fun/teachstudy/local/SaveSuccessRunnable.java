/*
 * Runs on the UI thread after a step bitmap is written and reloads MakeCurseActivity's steps.
 */
package com.obribex.drawing.fun.teachstudy.local;

class SaveSuccessRunnable implements Runnable {
	final SaveBitmapRunnable task;

	SaveSuccessRunnable(SaveBitmapRunnable saveBitmapRunnable) {
		task = saveBitmapRunnable;
	}

	public void run() {
		task.owner.activity.reloadSteps(false);
	}
}
