package com.obribex.drawing;

/**
 * Posted to the UI thread so checkJump runs there after init.
 */
class LoadingPostRunnable implements Runnable {

    final LoadingInitTask initTask;

    LoadingPostRunnable(LoadingInitTask initTask) {
        this.initTask = initTask;
    }

    @Override
    public void run() {
        initTask.activity.checkJump();
    }
}
