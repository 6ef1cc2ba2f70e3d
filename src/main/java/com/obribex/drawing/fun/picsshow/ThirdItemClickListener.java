/*
 * Handles a click on the third picture of a row by passing urls[2] to onPicClicked. urls needs at
 * least three entries.
 */
package com.obribex.drawing.fun.picsshow;

import android.view.View;

//第三张图片点击监听器
class ThirdItemClickListener implements View.OnClickListener {

    final String[] urls;

    final RecommendPicsAdapter adapter;

    ThirdItemClickListener(RecommendPicsAdapter picsAdapter, String[] picUrls) {
        adapter = picsAdapter;
        urls = picUrls;
    }

    @Override
    public void onClick(View v) {
        RecommendPicsAdapter.onPicClicked(adapter, urls[2]);
    }
}
