/*
 * Switches the practice adapter's enabled flag on when the list comes to rest and off while it is
 * dragged or flung. It reaches the adapter through PaintingListUpdater's holder to the owning
 * fragment. onScroll does nothing; only state changes matter.
 */
package com.obribex.drawing.fun.main;

import android.widget.AbsListView;

class NestedScrollStateListener implements AbsListView.OnScrollListener {
    final PaintingListUpdater holder;

    NestedScrollStateListener(PaintingListUpdater holder) {
        this.holder = holder;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // The adapter is looked up through the owner on every call, so if the updater has
                // replaced it, the new one is toggled.
                this.holder.holder.owner.practiceAdapter.enabled = true;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                this.holder.holder.owner.practiceAdapter.enabled = false;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                this.holder.holder.owner.practiceAdapter.enabled = false;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
    }
}
