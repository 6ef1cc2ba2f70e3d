/*
 * Handles a long press on the third picture by opening the re-download dialog for urls[2].
 * Returning true consumes the press, so no click follows.
 */
package com.obribex.drawing.fun.picsshow;

import android.view.View;

//第三张图片长按监听器
class ThirdItemLongClickListener implements View.OnLongClickListener {

    final String[] urls;

    final RecommendPicsAdapter adapter;

    ThirdItemLongClickListener(RecommendPicsAdapter picsAdapter, String[] picUrls) {
        adapter = picsAdapter;
        urls = picUrls;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.showRepeatDownloadDialog(urls[2], v);
        return true;
    }
}
