/*
 * A Runnable that focuses a view and asks the input method to show the soft keyboard for it,
 * printing and swallowing any exception.
 */
package com.obribex.drawing.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class ShowKeyboardTask implements Runnable {
	final View view;
	
	ShowKeyboardTask(View view) {
		this.view = view;
	}
	
	@Override
	public void run() {
		try {
			// A view must be focusable for requestFocus to take effect.
			view.setFocusable(true);
			view.setFocusableInTouchMode(true);
			view.requestFocus();
			InputMethodManager imm = (InputMethodManager) view
					.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(view, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
