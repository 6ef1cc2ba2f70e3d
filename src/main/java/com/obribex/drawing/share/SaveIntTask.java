/*
 * Background task that moves one color to the newest end of the type's recent list through
 * ColorFileCache.addRecentToFile.
 */
package com.obribex.drawing.share;

import java.io.File;

final class SaveIntTask implements Runnable {
    final int type;
    final int value;

    SaveIntTask(final int type, final int value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public void run() {
        File file = new File(ColorFileCache.getPath(this.type));
        ColorFileCache.addRecentToFile(this.value, file, ColorFileCache.MAX_SIZE);
    }
}
