package com.obribex.drawing.share;

import java.io.File;
import java.util.ArrayList;

final class LoadIntListTask implements Runnable {
    final int index;
    final ColorFileCache.IntListCallback callback;

    LoadIntListTask(final int index, final ColorFileCache.IntListCallback callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public void run() {
        ArrayList<Integer> coclors = new ArrayList<Integer>();
        File file = new File(ColorFileCache.getPath(this.index));
        if (file.exists()) {
            coclors = ColorFileCache.readList(file);
        }
        if (coclors == null) {
            coclors = new ArrayList<Integer>();
        }
        if (callback != null) {
            callback.onLoaded(coclors);
        }
    }
}
