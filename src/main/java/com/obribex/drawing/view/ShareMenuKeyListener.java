/*
 * Key handler for the share menu. Pressing back calls dismissMenu on the owner, and every key
 * event is consumed.
 */
package com.obribex.drawing.view;

import android.view.KeyEvent;
import android.view.View;

import com.obribex.drawing.DebugLog;

class ShareMenuKeyListener implements View.OnKeyListener {

	final SharePopupRunnable owner;

	ShareMenuKeyListener(SharePopupRunnable owner) {
		this.owner = owner;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		DebugLog.logError("", "on key down");

		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				//执行dismiss
				owner.owner.dismissMenu();
			}
		}
		// Returning true even for other keys stops them from reaching any other handler.
		return true;
	}
}
