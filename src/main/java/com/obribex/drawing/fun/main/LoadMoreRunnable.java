/*
 * Second half of a load-more request, run after LoadMoreListener's delay. It ends the list's
 * loading state, appends the page at the fragment's pageIndex to the adapter, and with debug
 * logging on logs that page's size and each URL.
 */
package com.obribex.drawing.fun.main;

import com.obribex.drawing.DebugLog;

class LoadMoreRunnable implements Runnable {
    LoadMoreRunnable(LoadMoreListener l) {
        listener = l;
    }

    final LoadMoreListener listener;

    @Override
    public void run() {
        listener.fragment.listView.stopLoadMore();
        listener.fragment.pageAdapter.addUrls(DrawingListFragment.sharedPages.get(listener.fragment.pageIndex));
        if (DebugLog.enabled) {
            DebugLog.logError("", "load more size="
                    + DrawingListFragment.sharedPages.get(listener.fragment.pageIndex).length);
            for (String s : DrawingListFragment.sharedPages.get(listener.fragment.pageIndex)) {
                DebugLog.logInfo("", "" + s);
            }
        }
    }
}
