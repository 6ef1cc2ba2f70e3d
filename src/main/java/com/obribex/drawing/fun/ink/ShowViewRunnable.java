/*
 * Makes the activity's grid line view visible when run.
 */
package com.obribex.drawing.fun.ink;

import android.view.View;

class ShowViewRunnable implements Runnable {

	ShowViewRunnable(InkDrawingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.gridLineView.setVisibility(View.VISIBLE);
	}
	final InkDrawingActivity activity;
}
