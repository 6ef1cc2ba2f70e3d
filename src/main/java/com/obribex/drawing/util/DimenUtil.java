/*
 * Converts density-independent pixels to pixels with the app's display metrics.
 */
package com.obribex.drawing.util;

import android.util.TypedValue;

import com.obribex.drawing.MainApp;

public class DimenUtil {

    /**
     * dp to pixels on this screen.
     */
    public static int dpToPx(int dp) {
        // The cast truncates, so a result of 2.75 px becomes 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                MainApp.getInstance().getResources().getDisplayMetrics());
    }
}
