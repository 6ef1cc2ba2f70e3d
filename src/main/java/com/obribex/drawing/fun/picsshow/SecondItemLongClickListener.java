/*
 * Handles a long press on the second picture by opening the re-download dialog for urls[1].
 * Returning true consumes the press, so no click follows.
 */
package com.obribex.drawing.fun.picsshow;

import android.view.View;

//第二张图片长按监听器
class SecondItemLongClickListener implements View.OnLongClickListener {

    final String[] urls;

    final RecommendPicsAdapter adapter;

    SecondItemLongClickListener(RecommendPicsAdapter picsAdapter, String[] picUrls) {
        adapter = picsAdapter;
        urls = picUrls;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.showRepeatDownloadDialog(urls[1], v);
        return true;
    }
}
