package com.obribex.drawing.fun.picsshow;

import android.support.v4.view.ViewPager;

/**
 * Older viewer's page listener: the selected page becomes the viewer's position and its bars
 * are refreshed; the scroll callbacks need nothing.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final PicsShowActivity2 activity;

    PageChangeListener(PicsShowActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.showPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
