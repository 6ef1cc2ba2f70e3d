/*
 * Runs on the UI thread. It closes the progress dialog and, when the history has entries, stores
 * the list in the activity and attaches a new BannerHisAdapter.
 */
package com.obribex.drawing.banners;

import com.obribex.drawing.view.AdProgressDialog;

import java.util.ArrayList;

class BannerListUpdater implements Runnable{
    final BannerHisCallback callback;
    final ArrayList list;

    BannerListUpdater(BannerHisCallback callback, ArrayList list) {
        this.callback = callback;
        this.list = list;
    }

    public void run() {
        AdProgressDialog.dismissProgress();
        // A null or empty list leaves the list view unchanged, but the dialog is still dismissed
        // above.
        if (this.list != null && this.list.size() > 0) {
            this.callback.activity.bannerHisList = this.list;
            this.callback.activity.adapter = new BannerHisAdapter(this.callback.activity, this.callback.activity.bannerHisList);
            this.callback.activity.listView.setAdapter(this.callback.activity.adapter);
        }
    }
}
