/*
 * Reacts to the main ViewPager. While a page is dragged or settling, row loading is switched off
 * in the official adapter on page 0 and the practice adapter on page 2, and it is switched back on
 * when the pager is idle. On each selection the tabs are recoloured and the page index is stored
 * in DrawingPrefs. mFragments is read by page index, so its order must match the pager's pages.
 */
package com.obribex.drawing.fun.main;

import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.obribex.drawing.DrawingPrefs;

/**
 * 页面切换监听器。
 *
 * 监听页面切换、滚动和状态变化。
 * 
 */
class MainPageChangeListener implements OnPageChangeListener {
    final MainActivityNew activity;

    MainPageChangeListener(MainActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Row loading in both lists pauses while the pager moves and resumes once it is idle.
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                // Any exception, such as a fragment or adapter that does not exist yet, is
                // printed, and the remaining assignment in the block is skipped.
                try {
                    ((OfficialFragment) activity.mFragments.get(0)).adapter.loadEnabled = true;
                    ((PracticeFragment) activity.mFragments.get(2)).practiceAdapter.enabled = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Dragging and settling both count as moving, so loading stays off until the pager is
            // idle again.
            case ViewPager.SCROLL_STATE_DRAGGING:
            case ViewPager.SCROLL_STATE_SETTLING:
                try {
                    ((OfficialFragment) activity.mFragments.get(0)).adapter.loadEnabled = false;
                    ((PracticeFragment) activity.mFragments.get(2)).practiceAdapter.enabled = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The tabs are recoloured first, for every position, before the stored tab is updated.
        activity.updateTabColors(position);
        // The stored tab is written only when it differs from the saved value, so selecting the
        // same page again causes no write. Positions other than 0 to 2 are not recorded.
        switch (position) {
            case 0:
                if (DrawingPrefs.newInstance().getLastShowingTabNew() != 0) {
                    DrawingPrefs.newInstance().setLastShowingTabNew(0);
                }
                break;
            case 1:
                if (1 != DrawingPrefs
                        .newInstance().getLastShowingTabNew()) {
                    DrawingPrefs.newInstance().setLastShowingTabNew(1);
                }
                break;
            case 2:
                if (2 != DrawingPrefs
                        .newInstance().getLastShowingTabNew()) {
                    DrawingPrefs.newInstance().setLastShowingTabNew(2);
                }
                break;

            default:
                break;
        }
    }
}
