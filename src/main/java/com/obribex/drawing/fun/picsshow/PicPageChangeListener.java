package com.obribex.drawing.fun.picsshow;

import android.support.v4.view.ViewPager;

/**
 * Keeps the viewer's counter, title, time and buttons on the page the user swiped to; the
 * scroll callbacks need nothing.
 */
class PicPageChangeListener implements ViewPager.OnPageChangeListener {
    final PicsShowActivity activity;

    PicPageChangeListener(PicsShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Also moves currentPosition, which share, save, edit and upload read.
        PicsShowActivity.showPageAt(activity, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
