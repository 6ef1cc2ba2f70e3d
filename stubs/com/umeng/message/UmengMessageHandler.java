// Stand-in for Umeng push's message handler (SDK not available here): dispatches a delivered
// message and posts a plain notification for it.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * PushAgent.deliver hands a message to handleMessage, which dispatches it as the SDK does:
 * display_type "custom" goes to dealWithCustomMessage, anything else to
 * dealWithNotificationMessage, which posts getNotification's notification, or a plain one with the
 * message's title and text when that returns null (as it does by default).
 */
public class UmengMessageHandler {
    private static final String TAG = "UmengMessageHandler";
    private static final String CHANNEL_ID = "umeng_push";
    private static final AtomicInteger nextNotificationId = new AtomicInteger(1);

    public void handleMessage(Context context, UMessage message) {
        if ("custom".equals(message.display_type)) {
            dealWithCustomMessage(context, message);
        } else {
            dealWithNotificationMessage(context, message);
        }
    }

    public void dealWithCustomMessage(Context context, UMessage message) {
        Log.i(TAG, "custom message " + message.custom);
    }

    public void dealWithNotificationMessage(Context context, UMessage message) {
        Notification notification = getNotification(context, message);
        if (notification == null) {
            notification = plainNotification(context, message);
        }
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Tagged, so its numbers never replace the app's own untagged notices (ids 2, 3, 4 ...).
        manager.notify(TAG, nextNotificationId.getAndIncrement(), notification);
    }

    /** The notification to post for a message; null means a plain one with its title and text. */
    public Notification getNotification(Context context, UMessage message) {
        return null;
    }

    public int getSmallIconId(Context context, UMessage message) {
        int icon = context.getApplicationInfo().icon;
        return icon != 0 ? icon : android.R.drawable.stat_notify_chat;
    }

    public Bitmap getLargeIcon(Context context, UMessage message) {
        return BitmapFactory.decodeResource(context.getResources(), getSmallIconId(context, message));
    }

    private Notification plainNotification(Context context, UMessage message) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, "Push messages", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        return builder.setSmallIcon(getSmallIconId(context, message))
                .setContentTitle(message.title)
                .setContentText(message.text)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .build();
    }
}
