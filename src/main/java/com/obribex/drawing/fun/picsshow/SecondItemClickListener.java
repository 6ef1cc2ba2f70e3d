/*
 * Handles a click on the second picture of a row by passing urls[1] to onPicClicked. urls needs at
 * least two entries.
 */
package com.obribex.drawing.fun.picsshow;

import android.view.View;

//第二张图片点击监听器
class SecondItemClickListener implements View.OnClickListener {

    final String[] urls;

    final RecommendPicsAdapter adapter;

    SecondItemClickListener(RecommendPicsAdapter picsAdapter, String[] picUrls) {
        adapter = picsAdapter;
        urls = picUrls;
    }

    @Override
    public void onClick(View v) {
        RecommendPicsAdapter.onPicClicked(adapter, urls[1]);
    }
}
