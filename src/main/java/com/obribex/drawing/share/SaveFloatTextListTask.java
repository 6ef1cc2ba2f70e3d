/*
 * Background task that replaces the stored FloatText list with the given one through
 * FloatTextCache.writeList.
 */
package com.obribex.drawing.share;

import java.io.File;
import java.util.ArrayList;

final class SaveFloatTextListTask implements Runnable {
    final ArrayList list;

    SaveFloatTextListTask(final ArrayList list) {
        this.list = list;
    }

    @Override
    public void run() {
        File file = new File(FloatTextCache.path);
        FloatTextCache.writeList(this.list, file, FloatTextCache.MAX_SIZE);
    }
}
