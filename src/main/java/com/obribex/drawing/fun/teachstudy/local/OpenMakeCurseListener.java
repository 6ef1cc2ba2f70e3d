/*
 * Click handler that opens MakeCurseActivity from the adapter's activity, with a fade in and out
 * when transitions are enabled.
 */
package com.obribex.drawing.fun.teachstudy.local;

import android.content.Intent;
import android.view.View;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;

class OpenMakeCurseListener implements View.OnClickListener {
	
	final PaintingGridAdapter adapter;
	
	OpenMakeCurseListener(PaintingGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity,
				MakeCurseActivity.class);
		adapter.activity.startActivity(intent);
		if (DebugLog.transitionEnabled) {
			adapter.activity.overridePendingTransition(R.anim.alpha_in,
					R.anim.alpha_out);
		}

	}

}
