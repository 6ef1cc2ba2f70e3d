/*
 * Runnable that, when run, moves the loading activity on to the main screen through jumpToMain.
 */
package com.obribex.drawing;

class LoadingJumpRunnable implements Runnable {

    final LoadingActivity activity;

    LoadingJumpRunnable(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.jumpToMain();
    }
}
