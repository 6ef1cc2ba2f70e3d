/*
 * Hides the given container by setting it to View.GONE when run.
 */
package com.obribex.drawing.view;

import android.view.View;
import android.view.ViewGroup;

final class HideViewRunnable implements Runnable {

	final ViewGroup container;

	HideViewRunnable(ViewGroup container) {
		this.container = container;
	}

	@Override
	public void run() {
		container.setVisibility(View.GONE);
	}
}
