/*
 * Once isUserPp1 reports the user as activated, runs a round of checks on each broadcast: dynamic
 * URL config updates with an optional notification, the push switch, UpdateHelper's refresh and
 * NicePicManager's remote config. Tapping the notification sends ACTION_NEW_RECOMMEND to
 * NotificationReceiver, which reopens the app from its loading screen.
 */
package com.obribex.drawing.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.pushmessage.LogicPushOperas;
import com.obribex.drawing.share.AnalyticsEvents;
import com.obribex.drawing.share.UpdateHelper;
import com.obribex.drawing.share.NicePicManager;
import com.obribex.drawing.share.UrlConfigChecker;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.util.PhoneUtil;
import com.obribex.drawing.util.TimeUtil;

/**
 * Receive update
 */
public class ConnectivityReceiver extends BroadcastReceiver {

	/**
	 * PendingIntent request code. With FLAG_UPDATE_CURRENT, a later notification using the same
	 * code and intent updates the existing PendingIntent instead of adding another.
	 */
	private static final int REQUEST_CODE = 2;

	/***
	 * 检查动态配置是否有更新
	 */
	private void checkForUpdate(Context context) {
        if (UrlConfigChecker.getInstance().hasNewUrls()) {
            // The preference only controls the notification; updateUrlsAndNotify below runs
            // whenever there are new URLs.
            if (DrawingPrefs.newInstance().isNewDrawingRecomendNotify()) {
                showUpdateNotification(context);
                DebugLog.logError("", "更新提示");
            }
            UrlConfigChecker.getInstance().updateUrlsAndNotify();
        } else {
            DebugLog.logError("", "not new");
        }
    }

	private void showUpdateNotification(Context context) {
		try {
			String timeStr = TimeUtil.formatDate(System.currentTimeMillis());
			// Compares the formatted current time with the last stored value. A match returns
			// without notifying; otherwise the new value is saved first. The concatenation turns a
			// null stored value into the string null.
			if (timeStr.equals("" + DrawingPrefs.newInstance().getPicsUpdateNotifyDate())) {
                DebugLog.logError("", "今天已经通知过一次更新啦！");
                return;
            }
			DrawingPrefs.newInstance().setPicsUpdateNotifyDate(timeStr);
		} catch (Exception e) {
			// If the preference read or write throws, the repeat check is skipped and the
			// notification is still shown.
			e.printStackTrace();
		}
		// 构建通知
		String title = context.getResources().getString(R.string.alarm_new_title);
		String content = context.getResources().getString(R.string.alarm_new_content);
        // Addressed to NotificationReceiver itself: Android 8+ no longer hands implicit broadcasts
        // to receivers declared in the manifest.
        Intent intentClick = new Intent(NotificationReceiver.ACTION_NEW_RECOMMEND);
        intentClick.setClass(context, NotificationReceiver.class);
		int flags = PendingIntent.FLAG_UPDATE_CURRENT;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Android 12+ refuses a PendingIntent that says neither mutable nor immutable.
			flags |= PendingIntent.FLAG_IMMUTABLE;
		}
		PendingIntent intent = PendingIntent.getBroadcast(context, REQUEST_CODE, intentClick, flags);
		AppUtils.showNotification(context, intent, title, content, 2);
		// Vibration and sound have their own try, so a failure there does not stop the analytics
		// report below.
		try {
			// 震动和铃声
			Vibrator vibrator = (Vibrator) MainApp.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
			PhoneUtil.vibrate(vibrator);
            Uri defaultRingtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(MainApp.getInstance(), defaultRingtone);
			r.play();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			AnalyticsEvents.reportEvent(context, "23");
		} catch (Exception e) {
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!DrawingPrefs.newInstance().isUserPp1()) {
			// 未激活状态不执行
			return;
		}

        DebugLog.logError("", "on recieve");
		try {
			checkForUpdate(context);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Runs on every received broadcast, so the push switch is applied again each time.
		LogicPushOperas.getInstance().checkPushSwitch();

        UpdateHelper.refreshUpdate(context);
        NicePicManager.getInstance().checkRemoteConfig();
	}

}
