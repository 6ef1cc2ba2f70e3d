/*
 * Handles taps on the app's own notifications, by action. ACTION_NEW_RECOMMEND closes all open
 * activities and restarts from LoadingActivity with MainActivityNew.pendingCreateTab set.
 * ACTION_HTML opens HtmlShowActivityNew with the url, title and content extras. Each branch
 * reports an analytics event only for activated users, and other actions do nothing.
 */
package com.obribex.drawing.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.LoadingActivity;
import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.htmlshow.HtmlShowActivityNew;
import com.obribex.drawing.share.AnalyticsEvents;
import com.obribex.drawing.util.ActivityStack;

/**
 * 通知栏点击动作
 * 
 */
public class NotificationReceiver extends BroadcastReceiver {

	public static final String ACTION_NEW_RECOMMEND = "com.obribex.drawing.NOTIFICATION_NEW_RECOMEND";
	public static final String ACTION_HTML = "com.obribex.drawing.NOTIFICATION_HTML";

	@Override
	public void onReceive(Context context, Intent intent) {
        DebugLog.logError("", "on NotificationReceiver   action=" + intent.getAction());

        if (intent.getAction().equals(ACTION_NEW_RECOMMEND)) {
			// 清空之前的页面,跳转到首页
			ActivityStack.finishAllActivities();
			Intent openLoading = new Intent(context, LoadingActivity.class);
			// NEW_TASK is needed because a receiver's context is not an activity.
			openLoading.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// Set before startActivity, so the static flag is already true when the started
			// activities read it.
			MainActivityNew.pendingCreateTab = true;
			context.startActivity(openLoading);
			try {
				// 已激活,才上报数据
				if (DrawingPrefs.newInstance().isUserPp1()) {
					AnalyticsEvents.reportEvent(context,
							"25");
				}
			} catch (Exception e) {
			}
		} else if (intent.getAction().equals(ACTION_HTML)) {
			try {
				// If the intent has no extras, this throws and is caught below, so nothing opens
				// but the event is still reported.
				Bundle bundle = intent.getExtras();
				String url = bundle.getString("url");
				String title = bundle.getString("title");
				String content = bundle.getString("content");
				// An empty or missing url opens nothing, yet the analytics event below is still
				// sent.
				if (url != null && url.length() > 0) {
					Intent openHtml = new Intent(context, HtmlShowActivityNew.class);
					openHtml.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					openHtml.putExtra("url", url);
					openHtml.putExtra("title", title);
					openHtml.putExtra("content", content);
					context.startActivity(openHtml);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// 已激活,才上报数据
				if (DrawingPrefs.newInstance().isUserPp1()) {
					AnalyticsEvents.reportEvent(context,
							"26");
				}
			} catch (Exception e) {
			}
		}
	}
}
