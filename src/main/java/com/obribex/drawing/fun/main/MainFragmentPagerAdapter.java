/*
 * Pager adapter that reads directly from the main activity's mFragments list, so page count and
 * page order follow that list. The list must be filled before the pager asks for pages.
 */
package com.obribex.drawing.fun.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class MainFragmentPagerAdapter extends FragmentPagerAdapter {
    final MainActivityNew mainActivity;

    MainFragmentPagerAdapter(MainActivityNew mainActivityNew, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.mainActivity = mainActivityNew;
    }

    @Override
    public int getCount() {
        return this.mainActivity.mFragments.size();
    }

    @Override
    public Fragment getItem(int index) {
        // Returns the stored instance instead of creating a new one; an index past the end of the
        // list throws.
        return this.mainActivity.mFragments.get(index);
    }
}
