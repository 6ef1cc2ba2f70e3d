package com.market.sdk.utils;

import android.content.Context;

/**
 * The application context that the SDK's helpers work with; set when the SDK's services are
 * created.
 */
public class AppContextHolder {
    private static volatile Context sContext;

    public static Context getContext() {
        return sContext;
    }

    public static void setContext(Context context) {
        sContext = context.getApplicationContext();
    }
}
