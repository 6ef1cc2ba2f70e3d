/*
 * Builds push notifications. Messages with builder_id 1 get a custom RemoteViews layout, and every
 * other id falls back to the push handler's default notification.
 */
package com.obribex.drawing.pushmessage;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;

/**
 * 推送消息接收器
 */
public class PushMessageReceiver extends UmengMessageHandler {
	@Override
	public void dealWithCustomMessage(final Context context, final UMessage msg) {
		new Handler(context.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	@Override
	public Notification getNotification(Context context, UMessage msg) {
		// Example: builder_id 1 fills notification_title and notification_text from the message
		// and takes both icons from the handler's getters, while builder_id 0 returns super's
		// notification unchanged.
		switch (msg.builder_id) {
		case 1:
            DebugLog.logError("", "receive msg!!!!!!    title=" + msg.title + "     text=" + msg.text);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
					R.layout.notification_view);
			remoteViews.setTextViewText(R.id.notification_title, msg.title);
			remoteViews.setTextViewText(R.id.notification_text, msg.text);
			remoteViews.setImageViewBitmap(R.id.notification_large_icon, getLargeIcon(context, msg));
			remoteViews.setImageViewResource(R.id.notification_small_icon, getSmallIconId(context, msg));
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
			builder.setContent(remoteViews);
			// The small icon is set on the builder too, because the platform rejects a
			// notification that has no small icon.
			builder.setSmallIcon(getSmallIconId(context, msg));
            Notification notification = builder.build();
			notification.contentView = remoteViews;
			return notification;
		default:
			return super.getNotification(context, msg);
		}

	}

}
