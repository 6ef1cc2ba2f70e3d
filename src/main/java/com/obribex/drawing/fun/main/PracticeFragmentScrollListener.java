/*
 * Mirrors the practice list's scroll state onto the owning fragment, setting the adapter's enabled
 * flag and the fragment's loaded flag on each state change. Scroll positions are ignored.
 */
package com.obribex.drawing.fun.main;

import android.widget.AbsListView;

/**
 * The adapter is enabled only while idle, and loaded is the inverse, true while the list moves.
 */
class PracticeFragmentScrollListener implements AbsListView.OnScrollListener {
    final PracticeFragment owner;

    PracticeFragmentScrollListener(PracticeFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                owner.practiceAdapter.enabled = true;
                this.owner.loaded = false;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                this.owner.practiceAdapter.enabled = false;
                this.owner.loaded = true;
                break;
            // A fling is handled like a touch drag, so both flags keep their moving values after
            // the finger lifts. This case has no break, but it is the last in the switch, so
            // nothing falls through.
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                this.owner.practiceAdapter.enabled = false;
                this.owner.loaded = true;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
    }
}
