/*
 * Pauses image loading in the history gallery adapter by clearing loadImages during fling and
 * touch scroll. When scrolling goes idle it sets loadImages again and calls notifyDataSetChanged
 * so visible items rebind with loading on. It reaches the activity through the refresh runnable
 * and its loader. onScroll does nothing.
 */
package com.obribex.drawing.fun.teachstudy;

import android.widget.AbsListView;

import com.obribex.drawing.DebugLog;

class GalleryScrollListener implements AbsListView.OnScrollListener {
	final RefreshGalleryRunnable owner;

	GalleryScrollListener(RefreshGalleryRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
			DebugLog.logError("", "SCROLL_STATE_FLING");
			owner.owner.activity.adapter.loadImages = false;
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			DebugLog.logError("", "SCROLL_STATE_IDLE");
			owner.owner.activity.adapter.loadImages = true;
			owner.owner.activity.adapter.notifyDataSetChanged();
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			DebugLog.logError("", "SCROLL_STATE_TOUCH_SCROLL");
			owner.owner.activity.adapter.loadImages = false;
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
