/*
 * Receives the list loaded from the cache and posts a HistoryLoadRunnable to the popup's activity,
 * so all view updates happen on the UI thread, whichever thread the load reports on.
 */
package com.obribex.drawing.view.floattextview;

import com.obribex.drawing.bean.FloatText;
import com.obribex.drawing.share.FloatTextCache;

import java.util.ArrayList;

class HistoryLoadCallback implements FloatTextCache.FloatTextListCallback {
    final FloatTextHistoryPopup popup;

    HistoryLoadCallback(FloatTextHistoryPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onLoaded(ArrayList<FloatText> list) {
        popup.activity.runOnUiThread(new HistoryLoadRunnable(this, list));
    }
}
