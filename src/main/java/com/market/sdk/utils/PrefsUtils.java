/*
 * Stores the SDK's boolean flags in a private preferences file named PREFS_NAME.
 */
package com.market.sdk.utils;

import android.content.Context;

/**
 * The SDK's own preferences file.
 */
public class PrefsUtils {
    public static final String PREFS_NAME = "market_sdk_prefs";

    public static void putBoolean(String key, boolean value) {
        // AppContextHolder must be set first; apply() saves in the background without waiting.
        AppContextHolder.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(key, value).apply();
    }
}
