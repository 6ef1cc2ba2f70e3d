/*
 * Touch handler on the share menu's content view. It dismisses the menu when a finger lifts above
 * the top edge of layout_popmenu.
 */
package com.obribex.drawing.view;

import android.view.MotionEvent;
import android.view.View;

import com.obribex.drawing.R;

class ShareMenuOutsideTouchListener implements View.OnTouchListener {

	final ShareMenuShowRunnable owner;

	ShareMenuOutsideTouchListener(ShareMenuShowRunnable owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int top = owner.owner.owner.contentView.findViewById(R.id.layout_popmenu).getTop();
		int y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// For example, with top 400, a release at y 350 gives -50 and dismisses the menu,
			// while a release at y 450 does nothing.
			if ((y - top) < 0) {
				owner.owner.owner.dismissMenu();
			}
		}
		return true;
	}
}
