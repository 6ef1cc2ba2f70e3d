package com.obribex.drawing.view.floattextview;

import android.view.View;

import com.obribex.drawing.view.AdProgressDialog;

import java.util.ArrayList;

/**
 * Runs on the UI thread after a history load. It always closes the progress dialog opened by
 * loadHistory, then shows either the list or the empty view.
 */
class HistoryLoadRunnable implements Runnable {
    final HistoryLoadCallback outer;
    final ArrayList list;

    HistoryLoadRunnable(HistoryLoadCallback callback, ArrayList list) {
        this.outer = callback;
        this.list = list;
    }

    @Override
    public void run() {
        AdProgressDialog.dismissProgress();
        // A null list is treated the same as an empty one.
        if (list != null && list.size() > 0) {
            outer.popup.historyList.setVisibility(View.VISIBLE);
            outer.popup.emptyView.setVisibility(View.GONE);
            // The adapter is created on the first non-empty load. Later loads swap in the new
            // list.
            if (outer.popup.adapter == null) {
                outer.popup.adapter = new HistoryAdapter(outer.popup.activity, list, outer.popup);
                outer.popup.historyList.setAdapter(outer.popup.adapter);
            } else {
                outer.popup.adapter.setItems(list);
            }
        } else {
            outer.popup.historyList.setVisibility(View.GONE);
            outer.popup.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
