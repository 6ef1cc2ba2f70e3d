/*
 * Receives DrawView drawing callbacks for MakeCurseActivity, and only onStrokesChanged acts. It
 * logs the stroke count and hands the new bitmap to a SaveBitmapRunnable on the shared thread
 * pool. The file write therefore runs as a pool task instead of inside the callback.
 */
package com.obribex.drawing.fun.teachstudy.local;

import android.graphics.Bitmap;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.ThreadPoolManager;
import com.obribex.drawing.view.DrawView;

class DrawListener implements DrawView.DrawingListener {
	final MakeCurseActivity activity;

	DrawListener(MakeCurseActivity activity) {
		this.activity = activity;
	}

	public void onDrawn() {

	}

	public void onHistoryChanged() {

	}

	public void onPointerUpdate(boolean visible, float size, float x, float y) {

	}

	public void onStrokeStart() {

	}

	public void onStrokesChanged(int count, Bitmap bitmap) {
		DebugLog.logError("test", "onDrawed   c=" + count);
		ThreadPoolManager.getInstance().execute(
				new SaveBitmapRunnable(this, bitmap));
	}
}
