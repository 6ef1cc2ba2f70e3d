/*
 * Background task that moves one FloatText to the front of the stored recent list through
 * FloatTextCache.addRecentToFile.
 */
package com.obribex.drawing.share;

import com.obribex.drawing.bean.FloatText;

import java.io.File;

final class SaveFloatTextTask implements Runnable {
    final FloatText text;

    SaveFloatTextTask(final FloatText text) {
        this.text = text;
    }

    @Override
    public void run() {
        File file = new File(FloatTextCache.path);
        FloatTextCache.addRecentToFile(this.text, file, FloatTextCache.MAX_SIZE);
    }
}
