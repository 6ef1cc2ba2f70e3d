/*
 * Asks the main activity's first fragment, cast to OfficialFragment, to load its banners; a wrong
 * type, an empty list or any other failure is printed and ignored.
 */
package com.obribex.drawing.fun.main;

class MainFirstFragmentRunnable implements Runnable {
    final MainActivityNew mainActivity;

    MainFirstFragmentRunnable(MainActivityNew mainActivityNew) {
        this.mainActivity = mainActivityNew;
    }

    @Override
    public void run() {
        try {
            ((OfficialFragment) this.mainActivity.mFragments.get(0)).loadBanners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
