/*
 * Static helpers that read package data through the MainApp instance, adjust the soft keyboard and
 * navigation bar, build file Uris, and post or cancel notifications. The package and UI helpers
 * catch their own exceptions and fall back to false, null, an empty string or no action, so
 * callers check results instead of catching errors. showNotification and cancelNotification are
 * linked by the int id: cancelling with a requestId removes the notification posted under it.
 */
package com.obribex.drawing.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;

import java.io.File;

/**
 * 应用工具
 */
@SuppressLint("NewApi")
public class AppUtils {

    public static boolean isPackageInstalled(String packageName) {
        PackageInfo packageInfo;
        try {
            // getPackageInfo throws when no package has that name, and the catch turns that into
            // false.
            packageInfo = MainApp.getInstance().getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            return false;
        }
        return packageInfo != null;
    }

    /**
     * 获取版本名称
     */
    public static String getVersionName() {
        // Stays null if the lookup throws, so callers must handle a null version name.
        String versionName = null;
        try {
            PackageInfo pinfo = MainApp.getInstance().getPackageManager()
                    .getPackageInfo(MainApp.getInstance().getPackageName(), 0);
            versionName = pinfo.versionName; // 版本名
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static int getNoValue() {
        return -1;
    }

    public static String getUmengChannel() {
        String umengChannel = "";
        try {
            ApplicationInfo appInfo = MainApp.getInstance().getPackageManager()
                    .getApplicationInfo(MainApp.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            String tmpChannel = "";
            try {
                // getString gives null when the meta-data value was stored as a number, and throws
                // when there is no meta-data Bundle; either way the int fallback below runs.
                tmpChannel = appInfo.metaData.getString("UMENG_CHANNEL");
            } catch (Exception e) {
            }
            if (tmpChannel == null || tmpChannel.equals("")) {
                DebugLog.logError("", "UMENG_CHANNEL被认作是int");
                // A numeric value becomes text, e.g. 1001 becomes "1001"; a missing key gives "0",
                // and a missing Bundle throws here, so the method returns "".
                tmpChannel = "" + appInfo.metaData.getInt("UMENG_CHANNEL");
            }
            umengChannel = umengChannel + tmpChannel;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return umengChannel;
    }

    public static void hideNavigationBar(Activity activity) {
        try {
            if (FeatureFlags.isEnabled()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    activity.getWindow().getDecorView()
                            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showKeyboardDelayed(View view) {
        // new Handler() binds to the calling thread's Looper, so call this from a thread that has
        // one, usually the UI thread.
        new Handler().postDelayed(new ShowKeyboardTask(view), 10);
    }

    public static void hideKeyboard(Activity activity, View view) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // A null view ends in the logged catch rather than reaching the caller.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Uri getFileUri(File f) {
        Uri uri;
        // The authority packageName + ".fileprovider" must match a FileProvider declared in the
        // manifest, and the file must lie under its configured paths, or getUriForFile throws
        // IllegalArgumentException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            // 把文件转换成Uri,处理android7.0之后的问题
            uri = FileProvider.getUriForFile(MainApp.getInstance().getApplicationContext(),
                    MainApp.getInstance().getApplicationContext().getPackageName() + ".fileprovider", f);
        }else{
            uri = Uri.fromFile(f);
        }

        return uri;
    }

    /**
     * 关闭通知
     */
    public static void cancelNotification(Context context, int id) {
        // The id must equal the requestId that showNotification used for the same notification.
        NotificationManager manager = (NotificationManager) context.getSystemService (Context.NOTIFICATION_SERVICE);
        manager.cancel(id);
    }

    /**
     * 显示通知
     */
    public static void showNotification(Context context, PendingIntent intent, String title, String content, int requestId) {
        //获取NotificationManager实例
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        //标题中的感叹号替换为句号
        if (FeatureFlags.isEnabled()) {
            // '!' and the full-width mark are not special in a regex, so every one is replaced
            // literally; a null title throws here when the flag is on.
            title = title.replaceAll("!", ".");
            title = title.replaceAll("！", "。");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Once channel "1" exists, later calls do not change its importance or effects, so
            // edits to these values do not reach installs that already have it.
            String channelId = "1";
            String channelName = "channel1";
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            //设置闪光颜色
            notificationChannel.setLightColor(Color.GREEN);
            //开启闪光
            notificationChannel.enableLights(true);
            //设置震动
            notificationChannel.enableVibration(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default");
        builder.setContentTitle(title);
        builder.setContentText(content);

        builder.setNumber(3);
        builder.setTicker(title);
        builder.setWhen(System.currentTimeMillis());
        builder.setPriority(Notification.PRIORITY_DEFAULT);
        builder.setAutoCancel(true);
        builder.setOngoing(false);
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setSmallIcon(R.drawable.ic_launcher);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher));
        if (intent != null) {
            builder.setContentIntent(intent);
        }
        // This overrides the "default" id given to the builder, so on Android 8.0 and later the
        // notification goes to channel "1", whose low importance means it plays no sound despite
        // DEFAULT_ALL.
        builder.setChannelId("1");
        builder.setAutoCancel(true);
        builder.setLights(Color.GREEN, 1000, 2000);
        //建立Notification对象
        Notification notification = builder.build();
        //发出通知
        notificationManager.notify(requestId, notification);
    }

}
