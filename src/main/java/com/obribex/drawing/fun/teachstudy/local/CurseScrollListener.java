/*
 * Copies the list's scroll state into the adapter's public isIdle flag on LocalCurseActivity.
 * Touch scrolling and flinging both set it false, and onScroll does nothing.
 */
package com.obribex.drawing.fun.teachstudy.local;

import android.widget.AbsListView;

class CurseScrollListener implements AbsListView.OnScrollListener {
	/**
	 * The activity's adapter must already exist when the first scroll-state change arrives, since
	 * each case writes to it directly.
	 */
	final LocalCurseActivity activity;

	CurseScrollListener(LocalCurseActivity localCurseActivity) {
		activity = localCurseActivity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// The adapter counts as idle only at SCROLL_STATE_IDLE.
		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			activity.adapter.isIdle = true;
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			activity.adapter.isIdle = false;
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
			activity.adapter.isIdle = false;
		break;
		}
	}
}
