/*
 * Background task that adds each color to the type's recent list in array order, with one full
 * read and rewrite per value. The last element ends up newest, and a null array does nothing.
 */
package com.obribex.drawing.share;

import java.io.File;

final class SaveIntArrayTask implements Runnable {
    final int type;
    final int[] values;

    SaveIntArrayTask(final int type, final int[] values) {
        this.type = type;
        this.values = values;
    }

    @Override
    public void run() {
        File file = new File(ColorFileCache.getPath(this.type));
        if (this.values != null) {
            for (int m : this.values) {
                ColorFileCache.addRecentToFile(m, file, ColorFileCache.MAX_SIZE);
            }
        }
    }
}
