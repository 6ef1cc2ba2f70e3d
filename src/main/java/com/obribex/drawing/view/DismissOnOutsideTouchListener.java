/*
 * Dismisses the panel's owner when a touch is released above the slide panel's top edge, and
 * consumes every touch it receives.
 */
package com.obribex.drawing.view;

import android.view.MotionEvent;
import android.view.View;

import com.obribex.drawing.R;

class DismissOnOutsideTouchListener implements View.OnTouchListener {

	final ChangeBgShowRunnable reader;

	DismissOnOutsideTouchListener(ChangeBgShowRunnable reader) {
		this.reader = reader;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		final int top = reader.reader.owner.contentView
				.findViewById(R.id.layout_slide_pannel).getTop();

		int Y = (int) event.getY();
		int action = event.getAction();
		if (action == MotionEvent.ACTION_UP) {

			// For example, with top 400, a release at Y 350 gives -50 and dismisses, while Y 450
			// keeps the panel open.
			if (Y - top < 0) {
				reader.reader.owner.dismiss();
			}
		}
		return true;
	}
}
