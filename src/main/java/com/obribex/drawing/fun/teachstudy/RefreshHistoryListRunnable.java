/*
 * Runs on the UI thread after LoadPicsRunnable and shows the selected history's pictures. A null
 * or empty array shows the empty layout with a fixed tip. Otherwise the grid is shown, the picture
 * adapter is built on first use from the pictures, name and type, or updated through setFiles, and
 * a scroll listener is attached.
 */
package com.obribex.drawing.fun.teachstudy;

import android.view.View;

import com.obribex.drawing.DebugLog;

class RefreshHistoryListRunnable implements Runnable {
	final LoadPicsRunnable owner;

	RefreshHistoryListRunnable(LoadPicsRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.activity.selectedHistory.pics != null
				&& owner.activity.selectedHistory.pics.length > 0) {
			owner.activity.gridView.setVisibility(View.VISIBLE);
			owner.activity.emptyLayout.setVisibility(View.GONE);
			if (owner.activity.picsAdapter == null) {
				owner.activity.picsAdapter = new DrawnHistoryAdapter(
						owner.activity, owner.activity.selectedHistory.pics,
						owner.activity.selectedHistory.name,
						owner.activity.selectedHistory.type);
				owner.activity.gridView.setAdapter(owner.activity.picsAdapter);
			} else {
				// setFiles notifies the adapter itself, so no separate refresh is needed here.
				owner.activity.picsAdapter
						.setFiles(owner.activity.selectedHistory.pics);
			}
			DebugLog.logError("", "refresh AdapterDrawnHisList");
			owner.activity.gridView.setOnScrollListener(new HistoryScrollListener(this));
		} else {
			owner.activity.gridView.setVisibility(View.GONE);
			owner.activity.emptyLayout.setVisibility(View.VISIBLE);
			owner.activity.emptyTip.setText("您还未进行过简笔画学习哦~\n点击首页简笔画进行学习");
		}
	}
}
