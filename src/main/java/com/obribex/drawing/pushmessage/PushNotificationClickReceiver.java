/*
 * Handles taps on push notifications. Each override except dealWithCustomAction first runs the
 * handler's default behaviour, then logs the message text.
 */
package com.obribex.drawing.pushmessage;

import android.content.Context;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.obribex.drawing.DebugLog;

/**
 * 推送点击拦截器
 */
public class PushNotificationClickReceiver extends UmengNotificationClickHandler {
	@Override
	public void dealWithCustomAction(Context context, UMessage msg) {
		// The custom action string is taken from the message text. Nothing is launched and super
		// is not called; the action is only logged.
		String action = msg.text;
        DebugLog.logError("PushNotificationClickReceiver", "dealWithCustomAction" + action);
    }

	@Override
	public void handleMessage(Context context, UMessage msg) {
		// super runs first, so this log line comes after whatever the default dispatch did.
		super.handleMessage(context, msg);
        DebugLog.logError("PushNotificationClickReceiver", "handleMessage" + msg.text);
    }

	@Override
	public void launchApp(Context context, UMessage msg) {
		super.launchApp(context, msg);
        DebugLog.logError("PushNotificationClickReceiver", "launchApp" + msg.text);
    }

	@Override
	public void openActivity(Context context, UMessage msg) {
		super.openActivity(context, msg);
        DebugLog.logError("PushNotificationClickReceiver", "openActivity" + msg.text);
    }

	@Override
	public void openUrl(Context context, UMessage msg) {
		super.openUrl(context, msg);
        DebugLog.logError("PushNotificationClickReceiver", "openUrl" + msg.text);
    }
}
