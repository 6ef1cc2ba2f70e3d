/*
 * Saves one picture as the practice background, then passes whether that worked to the callback,
 * if one was given.
 */
package com.obribex.drawing.share;

/**
 * Runs BgPicManager.saveAsPracticeBg off the caller's thread, for BgPicManager.loadBgPic.
 */
class BgPicSaveTask implements Runnable {
    final String path;
    final BgPicManager.BoolCallback callback;

    BgPicSaveTask(String path, BgPicManager.BoolCallback callback) {
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean ok = BgPicManager.saveAsPracticeBg(path);
        // A null callback drops the result.
        if (callback != null) {
            callback.onResult(ok);
        }
    }
}
