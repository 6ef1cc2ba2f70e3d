// Stand-in for the Mimo ad SDK (not available here): there is no ad network, so every load
// reports "no fill" to its listener, later on the main thread, as a network answer would come.
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MimoSdk {
    static final String TAG = "MimoSdk";
    static final int ERROR_NO_FILL = 204;
    static final String NO_FILL = "no ad to fill the slot";

    public static void init(Context context) {
        Log.i(TAG, "init: stand-in, every ad load will report no fill");
    }

    /** Runs a listener's answer on the main thread after the current work, as a network reply. */
    static void answerLater(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
