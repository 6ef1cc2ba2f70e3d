/*
 * Runs on the UI thread after LoadGalleryRunnable and shows its histories. With at least one entry
 * it shows the grid and creates the gallery adapter on first use, or else passes the new histories
 * to the existing adapter, then attaches a scroll listener. With none it shows the empty layout
 * and a fixed tip.
 */
package com.obribex.drawing.fun.teachstudy;

import android.view.View;

import com.obribex.drawing.DebugLog;

class RefreshGalleryRunnable implements Runnable {
	final LoadGalleryRunnable owner;

	RefreshGalleryRunnable(LoadGalleryRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.activity.histories.size() > 0) {
			owner.activity.gridView.setVisibility(View.VISIBLE);
			owner.activity.emptyLayout.setVisibility(View.GONE);
			if (owner.activity.adapter == null) {
				owner.activity.adapter = new DrawnHistoryGalleryAdapter(
						owner.activity, owner.activity.histories);
				owner.activity.gridView.setAdapter(owner.activity.adapter);
			} else {
				owner.activity.adapter.setHistories(owner.activity.histories);
			}
			DebugLog.logError("", "refresh AdapterDrawnHisGallery");
			// A new listener is attached on each refresh and replaces the previous one.
			owner.activity.gridView.setOnScrollListener(new GalleryScrollListener(this));
		} else {
			owner.activity.gridView.setVisibility(View.GONE);
			owner.activity.emptyLayout.setVisibility(View.VISIBLE);
			owner.activity.emptyTip
					.setText("您还未进行过简笔画学习哦~\n点击首页简笔画进行学习");
		}
	}
}
