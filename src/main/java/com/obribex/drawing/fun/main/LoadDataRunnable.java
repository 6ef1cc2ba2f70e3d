/*
 * Fills the static DrawingListFragment.sharedPages from a pipe-separated URL string read from
 * UrlConfigChecker, cutting it into pages of up to 18 entries. It records the entry count in the
 * fragment's loadedCount, then posts an UpdateListViewRunnable to the UI thread to show the
 * result. Any failure is printed and no UI update is posted.
 */
package com.obribex.drawing.fun.main;

import android.text.TextUtils;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.share.UrlConfigChecker;
import com.obribex.drawing.util.NetworkUtil;
import com.obribex.drawing.util.SizeFormatter;

import java.util.ArrayList;

class LoadDataRunnable implements Runnable {
    LoadDataRunnable(DrawingListFragment f) {
        fragment = f;
    }

    final DrawingListFragment fragment;

    @Override
    public void run() {
        try {
            // The query string is read before saveUrls runs, so this pass pages the URLs as they
            // stood before any save.
            String urls = UrlConfigChecker.getInstance().getUrlsQuery();
            if (NetworkUtil.isNetworkAvailable(MainApp.getInstance())) {
                UrlConfigChecker.getInstance().saveUrls();
            }
            // The list is replaced, not cleared, and loadedCount is reset. Fewer than two entries
            // therefore leave no pages and a count of 0.
            DrawingListFragment.sharedPages = new ArrayList<>();
            fragment.loadedCount = 0;
            if (!TextUtils.isEmpty(urls)) {
                String[] us = urls.split("\\|");
                if (us != null && us.length > 1) {
                    fragment.loadedCount = us.length;
                    // pages of 18 pictures each
                    int pageNum = us.length / 18;
                    // With 2 to 17 entries, the whole array becomes one page. With 40, pageNum is
                    // 2, giving pages 0 to 17 and 18 to 35.
                    if (pageNum == 0) {
                        DrawingListFragment.sharedPages.add(us);
                    } else {
                        for (int i = 0; i < pageNum; i++) {
                            DrawingListFragment.sharedPages.add(SizeFormatter.subArray(
                                    us, i * 18,
                                    ((i + 1) * 18) - 1));
                        }
                    }
                    // The remainder becomes a last, shorter page: for 40 entries, 40 % 18 = 4
                    // gives 36 to 39.
                    if (pageNum > 0 && us.length % 18 > 0) {
                        DrawingListFragment.sharedPages.add(SizeFormatter.subArray(us,
                                pageNum * 18,
                                us.length - 1));
                    }
                }
            }
            // A detached fragment has no activity to post to, so the UI update is skipped.
            if (fragment.getActivity() == null) {
                return;
            }
            fragment.getActivity().runOnUiThread(new UpdateListViewRunnable(this));
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
