package com.obribex.drawing.share;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first by their last-modified time, as the app's other time comparators do.
 */
class FileDateComparator implements Comparator<File> {
    final ImageListLoadTask task;

    FileDateComparator(ImageListLoadTask task) {
        this.task = task;
    }

    @Override
    public int compare(File first, File second) {
        long a = first.lastModified();
        long b = second.lastModified();
        if (a > b) {
            return -1;
        } else if (a < b) {
            return 1;
        }
        return 0;
    }
}
