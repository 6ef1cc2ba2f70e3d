/*
 * Changes how push messages are shown. A message whose after_open is "go_url" and whose extras
 * contain "inner-openo" skips default handling: its title, text and url go to
 * FileNameChecker.showHtmlNotification, and the message is reported to UTrack. Every other
 * message, including a null one, takes the superclass path. getNotification builds notifications
 * from a message's title and text, and on Android 8 and later first creates a high-importance
 * channel.
 */
package com.obribex.drawing.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;

import java.util.Map;

final class PushMessageHandler extends UmengMessageHandler {
    @Override
    public void dealWithNotificationMessage(Context context, UMessage uMessage) {
        DebugLog.logError("test", "### 自行处理推送消息");
        // Prefixing "" turns a null after_open into "null", which fails the comparison instead of
        // throwing.
        if (uMessage == null || !("" + uMessage.after_open).equals("go_url")) {
            super.dealWithNotificationMessage(context, uMessage);
        } else try {
            Map<String, String> params = uMessage.extra;
            if (params != null && params.containsKey("inner-openo")) {
                // 将消息完全自定义
                String url = uMessage.url;
                // With a missing or empty url no notification is posted, but the message is still
                // reported to UTrack as clicked.
                if (url != null && url.length() > 0) {
                    FileNameChecker.showHtmlNotification(MainApp.getInstance(), "" + uMessage.title,
                            "" + uMessage.text, "" + url, uMessage.play_sound, uMessage.play_vibrate);
                }
                UTrack.getInstance(MainApp.getInstance())
                        .trackMsgClick(uMessage);
            } else {
                super.dealWithNotificationMessage(context, uMessage);
            }
        } catch (Exception e) {
            // An exception on the custom path is printed, and the message is not passed on to the
            // superclass.
            e.printStackTrace();
        }
    }

    @Override
    public Notification getNotification(Context context, UMessage uMessage) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Creating a channel whose id already exists adds no second channel, so this can run
            // for every message.
            NotificationChannel notificationChannel = new NotificationChannel("channel_id", "channel_name", importance);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
            // The builder must name the channel created above, because on Android 8+ a
            // notification sent to a channel that does not exist is not shown.
            Notification.Builder builder = new Notification.Builder(context,"channel_id");
            builder.setSmallIcon(R.drawable.ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
                    .setContentTitle(uMessage.title)
                    .setContentText(uMessage.text)
                    .setAutoCancel(true);
            return builder.build();
        } else {
            // Before Android 8 there are no channels, so the builder takes only the context.
            Notification.Builder builder = new Notification.Builder(context);
            builder.setSmallIcon(R.drawable.ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
                    .setContentTitle(uMessage.title)
                    .setContentText(uMessage.text)
                    .setAutoCancel(true);
            return builder.build();
        }
    }
}
