package com.obribex.drawing.fun.main;

import android.view.View;
import android.widget.AbsListView;

import com.obribex.drawing.view.listview.XListView;

class PracticeScrollListener implements XListView.OnScrollListener {
    PracticeScrollListener(DrawingListFragment f) {
        fragment = f;
    }

    final DrawingListFragment fragment;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * refreshCount holds the previous first row. Scrolling down hides the ad template, scrolling
     * up shows it, and an unchanged row does nothing.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem > fragment.refreshCount) {
            fragment.animateView(false, fragment.adTemplateView);
        } else if (firstVisibleItem < fragment.refreshCount) {
            fragment.animateView(true, fragment.adTemplateView);
        }
        fragment.refreshCount = firstVisibleItem;
    }

    @Override
    public void onFooterClick(View footerView) {

    }
}
