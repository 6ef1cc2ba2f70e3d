/*
 * Handles a click on the first picture of a row in RecommendPicsAdapter by passing urls[0] to
 * onPicClicked. urls needs at least one entry.
 */
package com.obribex.drawing.fun.picsshow;

import android.view.View;

//第一张图片点击监听器
class FirstItemClickListener implements View.OnClickListener {

    final String[] urls;
    final RecommendPicsAdapter adapter;

    FirstItemClickListener(RecommendPicsAdapter picsAdapter, String[] picUrls) {
        adapter = picsAdapter;
        urls = picUrls;
    }

    @Override
    public void onClick(View v) {
        RecommendPicsAdapter.onPicClicked(adapter, urls[0]);
    }
}
