/*
 * Writes to logcat only while the static enabled flag is true, and nothing in this class sets it
 * except refreshEnabled, which copies the debug-mode preference; until that runs, every log call
 * does nothing. Each log method falls back to the tag "Dawing" when the tag is null or empty, and
 * to a fixed placeholder when the message is null, so callers need no checks. The class also holds
 * the transitionEnabled flag that navigation screens read before overriding exit animations, shows
 * a debug dialog, and turns a stack trace into a string.
 */
package com.obribex.drawing;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.obribex.drawing.view.AnimatedDialog;

import java.io.PrintWriter;
import java.io.StringWriter;

public class DebugLog {


    public static boolean enabled = false;
    public static boolean verbose = false;
    public static boolean transitionEnabled = true;//是否打开Activity跳转的效果

    /**
     * Used in place of a null message so that Log never receives null text.
     */
    private static final String nullMessage = "msg is null!";

    /**
     * Reads the preference each time it is called, so logging follows the debug-mode setting only
     * as of the most recent call.
     */
    public static void refreshEnabled() {
        if (DrawingPrefs.newInstance().isDeugMode()) {
            enabled = true;
        } else {
            enabled = false;
        }
    }


    /**
     * Example: logError(null, null) while enabled writes "msg is null!" at error level under the
     * tag "Dawing"; while disabled it writes nothing.
     */
    public static void logError(String tag, String msg) {
        if (enabled) {
            Log.e(TextUtils.isEmpty(tag) ? "Dawing" : tag, msg != null ? msg : nullMessage);
        }
    }

    public static void logInfo(String tag, String msg) {
        if (enabled) {
            Log.i(TextUtils.isEmpty(tag) ? "Dawing" : tag, msg != null ? msg : nullMessage);
        }
    }

    public static void logVerbose(String tag, String msg) {
        if (enabled) {
            Log.v(TextUtils.isEmpty(tag) ? "Dawing" : tag, msg != null ? msg : nullMessage);
        }
    }

    public static void logWarn(String tag, String msg) {
        if (enabled) {
            Log.w(TextUtils.isEmpty(tag) ? "Dawing" : tag, msg != null ? msg : nullMessage);
        }
    }

    /**
     * The Throwable overloads pass tr on to Log, which appends its stack trace after the message.
     */
    public static void logError(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.e(TextUtils.isEmpty(tag) ? "Dawing" : tag, msg != null ? msg : nullMessage, tr);
        }
    }

    public static void logInfo(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.i(TextUtils.isEmpty(tag) ? "Dawing" : tag, msg != null ? msg : nullMessage, tr);
        }
    }

    public static void logVerbose(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.v(TextUtils.isEmpty(tag) ? "Dawing" : tag, msg != null ? msg : nullMessage, tr);
        }
    }

    public static void logWarn(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.w(TextUtils.isEmpty(tag) ? "Dawing" : tag, msg != null ? msg : nullMessage, tr);
        }
    }

    public static void logDebug(String tag, String msg) {
        if (enabled) {
            Log.d(TextUtils.isEmpty(tag) ? "Dawing" : tag, msg != null ? msg : nullMessage);
        }
    }

    public static void logDebug(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.d(TextUtils.isEmpty(tag) ? "Dawing" : tag, msg != null ? msg : nullMessage, tr);
        }
    }

    /**
     * Shows whatever the enabled flag says. With setCancelable(false), back presses and outside
     * taps do not close it, so the positive button's CloseDialogListener is the way out.
     */
    public static void showDebugDialog(Activity activity, String message) {
        new AnimatedDialog.Builder(activity)
                .setTitle("调试信息")
                .setMessage(message, Gravity.LEFT)
                .setSecondMessage("此信息只供我们调试使用，您可以忽略哦~", Gravity.CENTER_HORIZONTAL)
                .setPositiveButton("确定", new CloseDialogListener())
                .setCancelable(false)
                .create()
                .show();
    }


    /**
     * 将异常堆栈打印成字符串
     */
    public static String stackTraceOf(Exception e) {
        // The trace is wrapped in leading and trailing newlines so it stands on its own lines when
        // appended to other text. Any exception while printing, such as a null e, returns the
        // fixed marker string instead of propagating.
        try {
            StringWriter writer = new StringWriter();
            PrintWriter pw = new PrintWriter(writer);
            e.printStackTrace(pw);
            return "\n" + writer.toString() + "\n";
        } catch (Exception e1) {
            return "bad getErrorInfoFromException";
        }
    }
}
