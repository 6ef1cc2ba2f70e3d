/*
 * Compares two PicInfo entries by timestamp alone, larger first. compare(500, 300) returns -1 and
 * compare(300, 500) returns 1. Equal values give 0, so a stable sort keeps their existing order.
 */
package com.obribex.drawing.fun.picsshow;

import java.util.Comparator;

// newest first
class ModifiedTimeDescComparator implements Comparator<PicsShowActivity.PicInfo> {
    final PicsShowActivity activity;
    ModifiedTimeDescComparator(PicsShowActivity activity) {
        this.activity = activity;
    }
    @Override
    public int compare(PicsShowActivity.PicInfo first, PicsShowActivity.PicInfo second) {
        try {
            if(first.timestamp > second.timestamp)
                return -1;
            if(first.timestamp < second.timestamp)
                return 1;
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }
}
