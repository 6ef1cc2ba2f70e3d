/*
 * Collects device facts for feedback and uploads and offers small display and vibration helpers.
 * getDeviceId2 prefers ANDROID_ID and falls back to a UUID built from Build hash codes.
 * getDeviceInfo assembles a newline-separated text from the manufacturer, model, OS version,
 * display metrics, AppUtils.getVersionName and that id. Vibration and status-bar height swallow
 * errors and then do nothing or return 0. getStatusBarHeight reads resources through
 * MainApp.getInstance instead of a passed context.
 */
package com.obribex.drawing.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.obribex.drawing.MainApp;

import java.util.UUID;

/**
 * Device facts: id, description, sizes, vibration.
 */
public class PhoneUtil {

    /** ANDROID_ID that many old devices share, so it identifies nobody. */
    private static final String SHARED_ANDROID_ID = "9774d56d682e549c";

    /**
     * Both vibrate branches buzz for this length.
     */
    private static final long VIBRATE_MILLIS = 300;

    /**
     * A stable id for this device: ANDROID_ID, or when there is none, a UUID made from the build
     * fields.
     */
    public static String getDeviceId2(Context context) {
        String id = null;
        try {
            // An exception here leaves id null, which sends the code to the build-field fallback.
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null, empty and the widely shared value are all rejected.
        if (id != null && id.length() > 0 && !SHARED_ANDROID_ID.equals(id)) {
            return id;
        }
        // The fallback is deterministic: the same build fields and fingerprint give the same UUID
        // on every run, so devices with identical builds share an id.
        String build = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        // Prefixing "" turns a null FINGERPRINT into the text "null" instead of throwing.
        return new UUID(build.hashCode(), ("" + Build.FINGERPRINT).hashCode()).toString();
    }

    /**
     * Lines describing the phone and the app, sent with feedback and uploads.
     */
    public static String getDeviceInfo(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append("Manufacturer:").append(getManufacturer()).append('\n');
        sb.append("Model:").append(getModel()).append('\n');
        sb.append("Android:").append(Build.VERSION.RELEASE)
                .append(" (SDK ").append(Build.VERSION.SDK_INT).append(")\n");
        // If reading the metrics throws, only the Screen line is skipped and the remaining lines
        // are still added.
        try {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            sb.append("Screen:").append(metrics.widthPixels).append('x').append(metrics.heightPixels)
                    .append(" density ").append(metrics.density).append('\n');
        } catch (Exception e) {
            e.printStackTrace();
        }
        sb.append("AppVersion:").append(AppUtils.getVersionName()).append('\n');
        // The last line has no trailing newline.
        sb.append("DeviceId:").append(getDeviceId2(context));
        return sb.toString();
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * A short buzz; nothing without a vibrator or the permission.
     */
    public static void vibrate(Vibrator vibrator) {
        if (vibrator == null) {
            return;
        }
        try {
            // VibrationEffect exists from API 26; older versions use the plain duration overload.
            // Missing VIBRATE permission throws a SecurityException, which is caught.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(VIBRATE_MILLIS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int dpToPx(Context context, int dp) {
        // The cast truncates: 3 dp at density 1.75 gives 5.25, returned as 5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Height of the status bar in pixels, 0 if the system doesn't say.
     */
    public static int getStatusBarHeight() {
        try {
            Context context = MainApp.getInstance();
            // Looks the dimension up in the platform package; 0 means it was not found.
            int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (id > 0) {
                return context.getResources().getDimensionPixelSize(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static void hideKeyboard(Activity activity, View view) {
        AppUtils.hideKeyboard(activity, view);
    }
}
