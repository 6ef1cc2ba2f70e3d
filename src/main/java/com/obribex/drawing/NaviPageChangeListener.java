/*
 * Keeps the navigation pager's chrome in step with the selected page. On the last page it hides
 * the dot row and the ad template and calls showLastPage. On any other page it shows both and
 * marks the selected dot as active.
 */
package com.obribex.drawing;

import android.support.v4.view.ViewPager;
import android.view.View;

class NaviPageChangeListener implements ViewPager.OnPageChangeListener {

    final NaviActivity activity;

    NaviPageChangeListener(NaviActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Example: with 4 pages, selecting index 3 counts as the last page. Selecting index 1 sets
        // dot 1 to ic_point_p and every other dot to ic_point_n.
        if (position == activity.pages.size() - 1) {
            activity.pointContainer.setVisibility(View.GONE);
            activity.findViewById(R.id.ad_template).setVisibility(View.GONE);
            activity.showLastPage();
        } else {
            activity.pointContainer.setVisibility(View.VISIBLE);
            activity.findViewById(R.id.ad_template).setVisibility(View.VISIBLE);
            // pointViews must hold an entry for every position except the last, or this indexing
            // throws.
            activity.pointViews[position].setImageResource(R.drawable.ic_point_p);
            for (int i = 0; i < activity.pointViews.length; ++i) {
                if (i != position) {
                    activity.pointViews[i].setImageResource(R.drawable.ic_point_n);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
