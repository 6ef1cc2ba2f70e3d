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
        ArrayList<FloatText> arrayList = new ArrayList<FloatText>();
        File file = new File(FloatTextCache.path);
        if (file.exists()) {
            arrayList = FloatTextCache.readList(file);
        }
        if (arrayList == null) {
            DebugLog.logError("", "null                            null------------");
            arrayList = new ArrayList<FloatText>();
        }

        DebugLog.logError("", "floatexts.size = ======" + arrayList.size());

        if (callback != null) {
            callback.onLoaded(arrayList);
        }
    }
}
