/*
 * Runs on the UI thread after a history load. It always dismisses the progress dialog, then shows
 * the list for a non-empty result, or the empty text for a null or empty one.
 */
package com.obribex.drawing.view.floattextview;

import android.view.View;

import com.obribex.drawing.view.AdProgressDialog;

import java.util.ArrayList;

class HistoryLoadRunnable implements Runnable {
    final HistoryLoadCallback callback;
    final ArrayList list;

    HistoryLoadRunnable(HistoryLoadCallback callback, ArrayList list) {
        this.callback = callback;
        this.list = list;
    }

    @Override
    public void run() {
        AdProgressDialog.dismissProgress();
        if (list != null && list.size() > 0) {
            callback.popup.historyList.setVisibility(View.VISIBLE);
            callback.popup.emptyView.setVisibility(View.GONE);
            // The first non-empty load creates and attaches the adapter; later loads only swap its
            // list, so each popup keeps a single adapter.
            if (callback.popup.adapter == null) {
                callback.popup.adapter = new HistoryAdapter(callback.popup.activity, list, callback.popup);
                callback.popup.historyList.setAdapter(callback.popup.adapter);
            } else {
                callback.popup.adapter.setItems(list);
            }
        } else {
            callback.popup.historyList.setVisibility(View.GONE);
            callback.popup.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
