/*
 * Writes SDK errors to Android's error log, with any stack trace.
 */
package com.market.sdk.utils;

import android.util.Log;

public class LogUtils {

    /**
     * t may be null.
     */
    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
