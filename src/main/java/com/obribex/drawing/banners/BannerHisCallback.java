/*
 * Receives the loaded banner history and posts a BannerListUpdater to the activity's UI thread,
 * because the updater changes views.
 */
package com.obribex.drawing.banners;

import com.obribex.drawing.bean.BannerHis;
import com.obribex.drawing.share.BannerHistorySource;

import java.util.ArrayList;

class BannerHisCallback implements BannerHistorySource.HistoryCallback {
    final ActivityBannersHisList activity;

    BannerHisCallback(ActivityBannersHisList activity) {
        this.activity = activity;
    }

    public void onHistoryLoaded(ArrayList<BannerHis> bannerHisList) {
        this.activity.runOnUiThread(new BannerListUpdater(this,bannerHisList));
    }
}
