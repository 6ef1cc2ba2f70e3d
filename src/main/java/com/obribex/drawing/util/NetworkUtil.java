/*
 * Answers connectivity questions from the active network that ConnectivityManager reports, and
 * starts view intents for links and for an update notice. activeNetwork is the single lookup
 * behind the availability and Wi-Fi checks, and the other check methods just return those results
 * under other names. checkUpdate posts only when isNetworkAvailable is true and RemoteConfig
 * reports a newer version. It wraps a view intent of the download URL in a PendingIntent and hands
 * it to AppUtils.showNotification.
 */
package com.obribex.drawing.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;
import com.obribex.drawing.share.RemoteConfig;

/**
 * Connectivity checks and opening links.
 */
public class NetworkUtil {

    /** Notification id of the update notice (2 and 3 are taken by the other notices). */
    private static final int UPDATE_NOTIFICATION_ID = 4;

    /**
     * Any lookup failure, or a missing service, yields null, so callers treat it as offline.
     */
    private static NetworkInfo activeNetwork(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Requires a connected state; a null info counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * Gives the same result as isNetworkAvailable.
     */
    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Only TYPE_WIFI counts: a connected mobile or ethernet network gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isWifi(Context context) {
        return isWifiConnected(context);
    }

    /**
     * Opens the link in whatever app views it (a browser for web pages).
     */
    public static void openUrl(Context context, String url) {
        // A null context, a null url or an empty url returns without doing anything.
        if (context == null || url == null || url.length() == 0) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
            // an Activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // If no app handles the URI, the ActivityNotFoundException is caught below, so the
            // call does nothing.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When online and the remote config names a newer version, posts a notice that opens the
     * download page.
     */
    public static void checkUpdate(Context context) {
        if (!isNetworkAvailable(context) || !RemoteConfig.hasNewVersion()) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.getDownloadUrl()));
            // The notice launches from outside any activity, so it always needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            // FLAG_IMMUTABLE exists only from API 23; below that only FLAG_UPDATE_CURRENT is
            // passed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            // UPDATE_NOTIFICATION_ID serves as both the request code and the notification id, so a
            // repeat call updates the same pending intent and notice.
            PendingIntent pending = PendingIntent.getActivity(context, UPDATE_NOTIFICATION_ID, intent, flags);
            AppUtils.showNotification(context, pending, context.getString(R.string.app_name),
                    context.getString(R.string.checkupdate_newversion), UPDATE_NOTIFICATION_ID);
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.logError("", "update notice failed");
        }
    }
}
