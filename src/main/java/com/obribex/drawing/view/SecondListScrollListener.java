/*
 * Whenever the emoji grid's scroll state changes, this records its first visible position in the
 * static ScrawlPopupWindow.savedEmojiPosition and logs it.
 */
package com.obribex.drawing.view;

import android.widget.AbsListView;

import com.obribex.drawing.DebugLog;

class SecondListScrollListener implements AbsListView.OnScrollListener {
	final ScrawlPopupWindow list;

	SecondListScrollListener(ScrawlPopupWindow list) {
		this.list = list;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// The value is static, so it survives this popup instance and is shared with any other
		// ScrawlPopupWindow.
		ScrawlPopupWindow.savedEmojiPosition = list.gridEmoji.getFirstVisiblePosition();
		DebugLog.logError("", "mScrollY=" + ScrawlPopupWindow.savedEmojiPosition);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
}
