/*
 * UI-thread follow-up to LoadDataRunnable. When the static sharedPages list has pages, it shows
 * the list, hides the empty and loading layouts, shows the total and loads the first page.
 * Otherwise it shows the empty layout with a fetch-error message.
 */
package com.obribex.drawing.fun.main;

import android.view.View;

import com.obribex.drawing.R;

class UpdateListViewRunnable implements Runnable {
    UpdateListViewRunnable(LoadDataRunnable loadDataRunnable) {
        loader = loadDataRunnable;
    }

    final LoadDataRunnable loader;

    @Override
    public void run() {
        try {
            if (DrawingListFragment.sharedPages != null
                    && DrawingListFragment.sharedPages.size() > 0) {
                loader.fragment.listView.setVisibility(View.VISIBLE);
                loader.fragment.nullLayout.setVisibility(View.GONE);
                loader.fragment.loadingLayout.setVisibility(View.GONE);
                // The total is shown after a separator; for example, 40 entries give " · 40".
                loader.fragment.countText.setText(" · " + loader.fragment.loadedCount);
                // Reset to 0 before loadNextPage, so each reload starts from the first page.
                loader.fragment.pageIndex = 0;
                loader.fragment.loadNextPage();
            } else {
                loader.fragment.listView.setVisibility(View.GONE);
                loader.fragment.nullLayout.setVisibility(View.VISIBLE);
                loader.fragment.loadingLayout.setVisibility(View.GONE);
                loader.fragment.nullTipText.setText(R.string.recomendpicsactivity_fetcherror);
            }
        } catch (Exception ex) {
            // Any exception falls back to the same error state; the inner catch keeps a second
            // failure inside this runnable.
            ex.printStackTrace();
            try {
                loader.fragment.listView.setVisibility(View.GONE);
                loader.fragment.nullLayout.setVisibility(View.VISIBLE);
                loader.fragment.loadingLayout.setVisibility(View.GONE);
                loader.fragment.nullTipText.setText(R.string.recomendpicsactivity_fetcherror);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }
}
