/*
 * Runnable posted with a delay by the skip check. It calls jumpToMain directly and does not
 * recheck the activity's flags.
 */
package com.obribex.drawing;

class LoadingSkipRunnable implements Runnable {

    final LoadingSkipCheckTask skipTask;

    LoadingSkipRunnable(LoadingSkipCheckTask skipTask) {
        this.skipTask = skipTask;
    }

    @Override
    public void run() {
        skipTask.activity.jumpToMain();
    }
}
