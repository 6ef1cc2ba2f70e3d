package com.obribex.drawing.fun.main;

import android.widget.AbsListView;

/**
 * Scroll state 0 is idle, 1 is touch scrolling and 2 is fling. The adapter is enabled only while
 * idle, and loaded is the inverse, true while the list moves.
 */
class PracticeFragmentScrollListener implements AbsListView.OnScrollListener {
    final PracticeFragment owner;

    PracticeFragmentScrollListener(PracticeFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case 0:
                owner.practiceAdapter.enabled = true;
                this.owner.loaded = false;
                break;
            case 1:
                this.owner.practiceAdapter.enabled = false;
                this.owner.loaded = true;
                break;
            case 2:
                this.owner.practiceAdapter.enabled = false;
                this.owner.loaded = true;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
    }
}
