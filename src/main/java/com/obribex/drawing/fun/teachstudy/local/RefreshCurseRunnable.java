/*
 * Runs on the UI thread after LoadPaintingsRunnable and asks LocalCurseActivity to update its
 * list.
 */
package com.obribex.drawing.fun.teachstudy.local;

class RefreshCurseRunnable implements Runnable {
	final LoadPaintingsRunnable owner;

	RefreshCurseRunnable(LoadPaintingsRunnable loadPaintingsRunnable) {
		owner = loadPaintingsRunnable;
	}

	public void run() {
		owner.activity.updateList(false);
	}
}
