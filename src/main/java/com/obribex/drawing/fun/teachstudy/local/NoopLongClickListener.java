/*
 * Long-press handler that does nothing and returns false, so the event is not consumed.
 */
package com.obribex.drawing.fun.teachstudy.local;

import android.view.View;

class NoopLongClickListener implements View.OnLongClickListener {

	final PaintingGridAdapter adapter;

	NoopLongClickListener(PaintingGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public boolean onLongClick(View v) {
		return false;
	}

}
