/*
 * Pauses thumbnail loading in the picture-list adapter by clearing imageLoadEnabled during fling
 * and touch scroll, so rows bind a placeholder. When scrolling goes idle it sets the flag again
 * and notifies the adapter so visible rows rebind with real thumbnails. It reaches the activity
 * through the refresh runnable and its loader. onScroll does nothing.
 */
package com.obribex.drawing.fun.teachstudy;

import android.widget.AbsListView;

import com.obribex.drawing.DebugLog;

class HistoryScrollListener implements AbsListView.OnScrollListener {
	final RefreshHistoryListRunnable owner;

	HistoryScrollListener(RefreshHistoryListRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
			DebugLog.logError("", "SCROLL_STATE_FLING");
			owner.owner.activity.picsAdapter.imageLoadEnabled = false;
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			DebugLog.logError("", "SCROLL_STATE_IDLE");
			owner.owner.activity.picsAdapter.imageLoadEnabled = true;
			owner.owner.activity.picsAdapter.notifyDataSetChanged();
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			DebugLog.logError("", "SCROLL_STATE_TOUCH_SCROLL");
			owner.owner.activity.picsAdapter.imageLoadEnabled = false;
			break;
		default:
			break;
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
}
