package com.obribex.drawing.fun.main;

import android.os.Handler;
import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AppToast;
import com.obribex.drawing.view.listview.XListView;

import java.util.Random;

class LoadMoreListener implements XListView.OnLoadListener {
    LoadMoreListener(DrawingListFragment f) {
        fragment = f;
    }

    final DrawingListFragment fragment;

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // XListView calls this only when no load is running (it marks the load as running just
        // before the call and LoadMoreRunnable stops it), so pageIndex is not advanced twice.
        fragment.pageIndex++;
        // Advances while the new index is a page. E.g. with 3 pages, reaching 3 rolls back to 2
        // and shows the no-more toast.
        if (fragment.pageIndex >= DrawingListFragment.sharedPages.size()) {
            fragment.pageIndex--;
            fragment.listView.stopLoadMore();
            AppToast.makeText(fragment.getActivity(),
                    R.string.xlistview_no_more, Toast.LENGTH_SHORT, true)
                    .show();
        } else {
            // Delay is (random 0..1 + 1) * 1000 / 2, so 500 to 999 ms.
            new Handler().postDelayed(new LoadMoreRunnable(this),
                    (int) ((new Random().nextFloat() + 1) * 1000) / 2);
        }
    }
}
