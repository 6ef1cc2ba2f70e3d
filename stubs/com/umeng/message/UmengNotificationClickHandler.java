// Stand-in for Umeng push's notification click handler (SDK not available here): acts on a
// clicked message's after_open.
package com.umeng.message;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import java.util.Map;

/**
 * PushAgent.clickNotification hands a clicked message to handleMessage, which acts on after_open:
 * "go_url" opens url, "go_activity" opens the class named by activity, "go_custom" goes to
 * dealWithCustomAction, anything else launches the app.
 */
public class UmengNotificationClickHandler {
    private static final String TAG = "UmengClickHandler";

    public void handleMessage(Context context, UMessage message) {
        if ("go_url".equals(message.after_open)) {
            openUrl(context, message);
        } else if ("go_activity".equals(message.after_open)) {
            openActivity(context, message);
        } else if ("go_custom".equals(message.after_open)) {
            dealWithCustomAction(context, message);
        } else {
            launchApp(context, message);
        }
    }

    public void dealWithCustomAction(Context context, UMessage message) {
        Log.i(TAG, "custom action " + message.custom);
    }

    public void launchApp(Context context, UMessage message) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            start(context, withExtras(intent, message));
        }
    }

    public void openActivity(Context context, UMessage message) {
        if (message.activity != null && message.activity.length() > 0) {
            start(context, withExtras(new Intent().setClassName(context, message.activity), message));
        }
    }

    public void openUrl(Context context, UMessage message) {
        if (message.url != null && message.url.length() > 0) {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(message.url)));
        }
    }

    private static Intent withExtras(Intent intent, UMessage message) {
        for (Map.Entry<String, String> e : message.extra.entrySet()) {
            intent.putExtra(e.getKey(), e.getValue());
        }
        return intent;
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "nothing to open " + intent, e);
        }
    }
}
