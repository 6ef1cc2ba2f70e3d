/*
 * Calls onPicsChanged only when picsList is non-empty; an empty list leaves the display unchanged.
 */
package com.obribex.drawing.fun.picsshow;

class RefreshPicsRunnable implements Runnable {

    final PicsShowActivity2 activity;

    RefreshPicsRunnable(PicsShowActivity2 showActivity) {
        activity = showActivity;
    }

    @Override
    public void run() {
        if (activity.picsList.size() > 0) {
            activity.onPicsChanged();
        }
    }
}
