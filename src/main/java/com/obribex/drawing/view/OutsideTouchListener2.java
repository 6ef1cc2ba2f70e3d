package com.obribex.drawing.view;

import android.view.MotionEvent;
import android.view.View;

import com.obribex.drawing.R;

class OutsideTouchListener2 implements View.OnTouchListener {

	final PopupShowRunnable4 owner;

	OutsideTouchListener2(PopupShowRunnable4 owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// A release above the top of layout_popmenu dismisses the menu. getTop is measured from
		// that view's parent, and every touch is consumed.
		int y1 = owner.owner.owner.contentView.findViewById(R.id.layout_popmenu).getTop();
		int pY = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if ((pY - y1) < 0) {
				owner.owner.owner.dismissMenu();
			}
		}
		return true;
	}
}
