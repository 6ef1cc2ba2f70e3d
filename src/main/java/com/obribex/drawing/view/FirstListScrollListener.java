/*
 * Whenever the colour grid's scroll state changes, this records its first visible position in the
 * static ScrawlPopupWindow.savedColorPosition and logs it.
 */
package com.obribex.drawing.view;

import android.widget.AbsListView;

import com.obribex.drawing.DebugLog;

class FirstListScrollListener implements AbsListView.OnScrollListener {
	final ScrawlPopupWindow list;

	FirstListScrollListener(ScrawlPopupWindow list) {
		this.list = list;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// The value is static, so it outlives this popup instance and is shared with any other
		// ScrawlPopupWindow.
		ScrawlPopupWindow.savedColorPosition = list.gridColor
				.getFirstVisiblePosition();
		DebugLog.logError("", "mScrollY=" + ScrawlPopupWindow.savedColorPosition);

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
}
