package com.obribex.drawing.fun.main;

import android.view.View;
import android.widget.AbsListView;

import com.obribex.drawing.view.listview.XListView;

class DrawingListScrollListener implements XListView.OnScrollListener {
    DrawingListScrollListener(DrawingListFragment f) {
        fragment = f;
    }

    final DrawingListFragment fragment;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * lastFirstVisibleItem holds the previous first row. Scrolling down hides the ad template,
     * scrolling up shows it, and an unchanged row does nothing.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem > fragment.lastFirstVisibleItem) {
            fragment.animateView(false, fragment.adTemplateView);
        } else if (firstVisibleItem < fragment.lastFirstVisibleItem) {
            fragment.animateView(true, fragment.adTemplateView);
        }
        fragment.lastFirstVisibleItem = firstVisibleItem;
    }

    @Override
    public void onFooterClick(View footerView) {

    }
}
