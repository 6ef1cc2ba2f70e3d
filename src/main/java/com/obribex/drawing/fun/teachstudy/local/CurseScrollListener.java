package com.obribex.drawing.fun.teachstudy.local;

import android.widget.AbsListView;

class CurseScrollListener implements AbsListView.OnScrollListener {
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
		// States 0, 1 and 2 are AbsListView's idle, touch-scroll and fling. The adapter counts as
		// idle only at 0.
		switch (scrollState) {
		case 0:
			activity.adapter.isIdle = true;
			break;
		case 1:
			activity.adapter.isIdle = false;
			break;
		case 2:
			activity.adapter.isIdle = false;
		break;
		}
	}
}
