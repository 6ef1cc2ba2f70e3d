/*
 * Click handler that opens StudyActivity for one painting, fading in and out when transitions are
 * enabled.
 */
package com.obribex.drawing.fun.teachstudy.local;

import android.content.Intent;
import android.view.View;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.teachstudy.StudyActivity;

class OpenStudyListener implements View.OnClickListener {

	final PaintingGridAdapter adapter;
	final int paintingIndex;

	OpenStudyListener(PaintingGridAdapter adapter, int paintingIndex) {
		this.adapter = adapter;
		this.paintingIndex = paintingIndex;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity,
				StudyActivity.class);
		// The extras carry the index fixed when this listener was built and type 2, the same type
		// value DeleteLongClickListener passes when locating a painting's drawn folder.
		intent.putExtra("painting_index", paintingIndex);
		intent.putExtra("painting_type", 2);
		adapter.activity.startActivity(intent);
		if (DebugLog.transitionEnabled) {
			adapter.activity.overridePendingTransition(R.anim.alpha_in,
					R.anim.alpha_out);
		}

	}

}
