/*
 * Click handler for a picture fragment that toggles the title bar on the fragment's host activity.
 * Any exception, such as a failed cast or a detached fragment, is logged and swallowed.
 */
package com.obribex.drawing.fun.picsshow;

import android.view.View;

import com.obribex.drawing.DebugLog;

class PicsShowClickListener implements View.OnClickListener{
	final PicsItemFragment fragment;
	PicsShowClickListener(PicsItemFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(View arg0) {
		DebugLog.logError("","setOnClickListener");
		try{
			((PicsShowActivity) fragment.getActivity())
			.toggleTitleBar();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
