/*
 * Handles a long press on the first picture by opening the adapter's re-download dialog for
 * urls[0] and the pressed view. Returning true consumes the press, so no click follows.
 */
package com.obribex.drawing.fun.picsshow;

import android.view.View;

//第一张图片长按监听器
class FirstItemLongClickListener implements View.OnLongClickListener {

    final String[] urls;

    final RecommendPicsAdapter adapter;

    FirstItemLongClickListener(RecommendPicsAdapter picsAdapter, String[] picUrls) {
        adapter = picsAdapter;
        urls = picUrls;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.showRepeatDownloadDialog(urls[0], v);
        return true;
    }
}
