/*
 * Applies a loaded banner list to OfficialFragment's header on the UI thread. On the first
 * non-empty list it creates the BannerView, fills it and attaches it to the list. Later lists are
 * compared with the banners the header already holds, and updateBanners runs only when they
 * differ. An empty or null list resets an existing header with updateBanners(null).
 */
package com.obribex.drawing.fun.main;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.bean.Banner;
import com.obribex.drawing.view.BannerView;

import java.util.ArrayList;

class BannerUpdateTask implements Runnable {
    final BannerLoadCallback callback;
    final ArrayList list;

    BannerUpdateTask(BannerLoadCallback callback, ArrayList list) {
        this.callback = callback;
        this.list = list;
    }

    @Override
    public void run() {
        if (list != null && list.size() > 0) {
            // The header is created and attached here only if onCreateView has not already made
            // one.
            if (callback.fragment.headerView == null) {
                callback.fragment.headerView = new BannerView(callback.fragment.getActivity());
                callback.fragment.headerView.updateBanners(list);
                callback.fragment.gridView.addHeaderView(callback.fragment.headerView);
            } else {
                // A last entry with both imageUrl and jumpUrl null is removed before the
                // comparison, so it does not make the sizes differ. For example, a header holding
                // [A, B, empty] and a new list [A, B] compare as 2 against 2, item by item.
                ArrayList dataBanners = callback.fragment.headerView.getDataBanners();
                if (dataBanners != null && dataBanners.size() > 0) {
                    if (((Banner) dataBanners.get(dataBanners.size() - 1)).imageUrl == null
                            && ((Banner) dataBanners.get(dataBanners.size() - 1)).jumpUrl == null) {
                        dataBanners.remove(dataBanners.size() - 1);
                    }

                    // sameBanners ends true only when the sizes match and every item has equal
                    // imageUrl, jumpUrl and isnew. The two isnew tests together require equal
                    // flags.
                    // Appending "" turns a null new url into "null", so null on both sides still
                    // counts as different and forces a refresh.
                    boolean sameBanners = false;
                    if (list.size() == dataBanners.size()) {
                        for (int i = 0; i < list.size(); i++) {
                            if ((((Banner) list.get(i)).imageUrl + "")
                                    .equals(((Banner) dataBanners.get(i)).imageUrl)
                                    && (((Banner) list.get(i)).jumpUrl + "")
                                    .equals(((Banner) dataBanners.get(i)).jumpUrl)
                                    && !(!((Banner) list.get(i)).isnew && ((Banner) dataBanners.get(i)).isnew)
                                    && !(((Banner) list.get(i)).isnew && !((Banner) dataBanners.get(i)).isnew)) {
                                sameBanners = true;
                            } else {
                                sameBanners = false;
                                break;
                            }
                        }
                    }

                    // Any difference, including differing sizes, replaces the shown banners; an
                    // identical list leaves the header untouched and only logs.
                    if (!sameBanners) {
                        callback.fragment.headerView.updateBanners(list);
                    } else {
                        DebugLog.logError("", "same no need refresh");
                    }
                } else {
                    // A header with no stored banners takes any non-empty list without comparing.
                    callback.fragment.headerView.updateBanners(list);
                }
            }
        } else if (callback.fragment.headerView != null) {
            callback.fragment.headerView.updateBanners(null);
        }
    }
}
