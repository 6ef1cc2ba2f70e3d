/*
 * Background task that reads the recent colors for one type and passes them to the callback. It
 * falls back to an empty list when the file is missing or the read yields null, and the callback
 * runs on the task's thread.
 */
package com.obribex.drawing.share;

import java.io.File;
import java.util.ArrayList;

final class LoadIntListTask implements Runnable {
    final int type;
    final ColorFileCache.IntListCallback callback;

    LoadIntListTask(final int type, final ColorFileCache.IntListCallback callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void run() {
        ArrayList<Integer> colors = new ArrayList<Integer>();
        File file = new File(ColorFileCache.getPath(this.type));
        if (file.exists()) {
            colors = ColorFileCache.readList(file);
        }
        if (colors == null) {
            colors = new ArrayList<Integer>();
        }
        if (callback != null) {
            callback.onLoaded(colors);
        }
    }
}
