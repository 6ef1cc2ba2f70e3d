// Stand-in for Umeng's common SDK setup (its server is not available here): init is only logged.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    private static final String TAG = "UMConfigure";

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String key, String channel, int deviceType, String appKey) {
        Log.i(TAG, "init " + key + " " + channel + " deviceType=" + deviceType + " " + appKey);
    }

    public static void setLogEnabled(boolean enabled) {
        Log.i(TAG, "log enabled=" + enabled);
    }
}
