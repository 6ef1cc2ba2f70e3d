/*
 * Links the official list's scrolling to OfficialFragment: changes of the first visible row drive
 * the ad container animation, and scroll states switch the adapter's loadEnabled flag.
 */
package com.obribex.drawing.fun.main;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

class OfficialListScrollListener implements OnScrollListener {
    final OfficialFragment fragment;

    OfficialListScrollListener(OfficialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // lastFirstVisibleItem holds the previous first visible row. Moving down the list hides the
        // ad container, moving up shows it, and an equal row changes nothing.
        if (firstVisibleItem > fragment.lastFirstVisibleItem) {
            // For example, a first row going from 3 to 5 hides the container, and going from 5 to
            // 4 shows it.
            fragment.animateViewVisibility(false, fragment.adContainer);
        } else if (firstVisibleItem < fragment.lastFirstVisibleItem) {
            fragment.animateViewVisibility(true, fragment.adContainer);
        }
        // The row is stored on every call, so the next comparison uses the latest row.
        fragment.lastFirstVisibleItem = firstVisibleItem;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loading is off while the finger drags or the list flings, and it is on again once the
        // list is idle. This relies on adapter being set, which OfficialFragment does before it
        // attaches this listener.
        switch (scrollState) {
            case OnScrollListener.SCROLL_STATE_FLING:
                fragment.adapter.loadEnabled = false;
                break;
            case OnScrollListener.SCROLL_STATE_IDLE:
                fragment.adapter.loadEnabled = true;
                break;
            case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                fragment.adapter.loadEnabled = false;
                break;
        }
    }
}
