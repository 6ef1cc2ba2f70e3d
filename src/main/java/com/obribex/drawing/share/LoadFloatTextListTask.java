/*
 * Background task that reads the stored FloatText list and passes it to the callback. If the file
 * is missing, or the read yields null, it passes an empty list instead. The callback runs on
 * whatever thread runs this task.
 */
package com.obribex.drawing.share;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.bean.FloatText;

import java.io.File;
import java.util.ArrayList;

final class LoadFloatTextListTask implements Runnable {
    final FloatTextCache.FloatTextListCallback callback;

    LoadFloatTextListTask(final FloatTextCache.FloatTextListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ArrayList<FloatText> floatTexts = new ArrayList<FloatText>();
        File file = new File(FloatTextCache.path);
        if (file.exists()) {
            floatTexts = FloatTextCache.readList(file);
        }
        if (floatTexts == null) {
            DebugLog.logError("", "null                            null------------");
            floatTexts = new ArrayList<FloatText>();
        }

        DebugLog.logError("", "floatexts.size = ======" + floatTexts.size());

        if (callback != null) {
            callback.onLoaded(floatTexts);
        }
    }
}
