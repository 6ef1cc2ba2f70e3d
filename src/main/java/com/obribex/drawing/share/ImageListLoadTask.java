/*
 * Lists background pictures from DrawingConfig.bgPicsDir and passes their absolute paths to the
 * callback. The first scan takes .jpg, .png and .jpeg files in FileDateComparator order. If it
 * finds none, the directory is deleted, BgPicManager.extractBgPics() is called, and a second scan
 * collects only unsorted .jpg files. Null is reported when that also finds nothing or throws.
 */
package com.obribex.drawing.share;

import com.obribex.drawing.DrawingConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class ImageListLoadTask implements Runnable {
    final BgPicManager.ListCallback callback;
    ImageListLoadTask(BgPicManager.ListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        List<String> bgPics = new ArrayList<>();
        File file = new File(DrawingConfig.bgPicsDir);
        if (file.exists() && file.listFiles() != null) {
            File[] files = file.listFiles();
            Arrays.sort(files, new FileDateComparator(ImageListLoadTask.this));
            for (File item : files) {
                // The suffix check is case-sensitive, so names like "a.JPG" are not collected.
                if (item.getName().endsWith(".jpg") || item.getName().endsWith(".png") || item.getName().endsWith(".jpeg")) {
                    bgPics.add(item.getAbsolutePath());
                }
            }
        }
        if (bgPics.size() > 0) {
            callback.onResult(bgPics);
        } else {
            // No pictures found: recreate the directory contents and scan again
            try {
                if (file.exists()) {
                    // File.delete() succeeds only on an empty directory; extractBgPics runs
                    // whether or not the delete worked.
                    file.delete();
                }
                BgPicManager.extractBgPics();
                if (file.exists() && file.listFiles() != null) {
                    File[] files = file.listFiles();
                    for (File item : files) {
                        if (item.getName().endsWith(".jpg")) {
                            bgPics.add(item.getAbsolutePath());
                        }
                    }
                }
                if (bgPics.size() > 0) {
                    callback.onResult(bgPics);
                } else {
                    // Reports null rather than an empty list when no picture is available.
                    callback.onResult(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onResult(null);
            }
        }
    }
}
