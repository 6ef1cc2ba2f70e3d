// Stand-in for Umeng push (its server is not available here): calls answer as the server does on
// success, and messages arrive through the static deliver(Context, UMessage).
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import java.util.UUID;

/**
 * register, enable/disable and the alias calls answer their callbacks at once, on the calling
 * thread, as the server does on success. The push server's part is two static calls that a run or
 * test makes with a UMessage built from the message JSON (see UMessage):
 * <ul>
 * <li>{@code PushAgent.deliver(context, message)}: a message arrives; the handler set with
 * setMessageHandler (a plain UmengMessageHandler if none) gets handleMessage. Dropped while push
 * is disabled.</li>
 * <li>{@code PushAgent.clickNotification(context, message)}: the user taps its notification; the
 * handler set with setNotificationClickHandler (a plain one if none) gets handleMessage.</li>
 * </ul>
 */
public class PushAgent {
    private static final String TAG = "PushAgent";
    private static final PushAgent INSTANCE = new PushAgent();

    private volatile UmengMessageHandler messageHandler = new UmengMessageHandler();
    private volatile UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();
    private volatile boolean enabled = true;
    private volatile String registrationId;

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public static void deliver(Context context, UMessage message) {
        if (!INSTANCE.enabled) {
            Log.i(TAG, "push disabled, message dropped: " + message.msg_id);
            return;
        }
        INSTANCE.messageHandler.handleMessage(context, message);
    }

    public static void clickNotification(Context context, UMessage message) {
        INSTANCE.clickHandler.handleMessage(context, message);
    }

    public void onAppStart() {
        Log.i(TAG, "app start");
    }

    public void register(IUmengRegisterCallback callback) {
        synchronized (this) {
            if (registrationId == null) {
                registrationId = UUID.randomUUID().toString().replace("-", "");
            }
        }
        callback.onSuccess(registrationId);
    }

    /** Null until register() has answered. */
    public String getRegistrationId() {
        return registrationId;
    }

    public void enable(IUmengCallback callback) {
        enabled = true;
        callback.onSuccess();
    }

    public void disable(IUmengCallback callback) {
        enabled = false;
        callback.onSuccess();
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        callback.onMessage(true, "alias " + type + ":" + alias + " added");
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        callback.onMessage(true, "alias " + type + ":" + alias + " deleted");
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }
}
