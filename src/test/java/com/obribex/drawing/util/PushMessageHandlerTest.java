/*
 * Exercises the push handling that consent installs. Each test first calls
 * FileNameChecker.initThirdParty with DebugLog on, so the handlers' log lines can be searched
 * through ShadowLog. Messages are built from JSON and passed to PushAgent.deliver and
 * clickNotification. The tests then check three things: notifications through the shadow
 * NotificationManager, activities started on the application, and log text. The settings test
 * switches push off and on through the settings checkbox and waits for the alias removal and
 * addition to show up in the log.
 */
package com.obribex.drawing.util;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.settings.SettingsActivity;
import com.obribex.drawing.htmlshow.HtmlShowActivityNew;
import com.obribex.drawing.receiver.NotificationReceiver;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushMessageHandlerTest {
    private Application app;

    /** What consent ("同意") runs: FileNameChecker.initThirdParty sets the push handlers. */
    @Before
    public void consent() {
        // The "launchApp" and alias checks depend on these log lines, which are only written while
        // DebugLog is enabled.
        DebugLog.enabled = true;
        app = RuntimeEnvironment.getApplication();
        FileNameChecker.initThirdParty();
    }

    /** The push stand-in lives for the whole run; later tests check the state before consent. */
    @After
    public void forgetRegistration() throws Exception {
        DebugLog.enabled = false;
        // registrationId is private, so reflection opens it before it is reset to null.
        Field id = PushAgent.class.getDeclaredField("registrationId");
        id.setAccessible(true);
        id.set(PushAgent.getInstance(app), null);
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static UMessage message(String json) throws Exception {
        return new UMessage(new JSONObject(json));
    }

    /**
     * Scans every log line captured so far for a substring. Lines stay until ShadowLog.clear(), so
     * a check can match an earlier line.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void pushedMessagePostsItsNotification() throws Exception {
        UMessage msg = message("{\"msg_id\":\"m1\",\"body\":{\"title\":\"新课程\",\"text\":\"来画一只小猫\"}}");
        PushAgent.deliver(app, msg);

        // One delivered message posts exactly one notification, carrying the message's title and
        // text.
        assertEquals(1, notifications().size());
        Notification posted = notifications().getAllNotifications().get(0);
        assertEquals("新课程", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("来画一只小猫", posted.extras.getString(Notification.EXTRA_TEXT));

        // A tap goes to the app's click handler, which opens the app.
        PushAgent.clickNotification(app, msg);
        // The click handler logs "launchApp" followed by the message text, then starts the loading
        // activity.
        assertTrue(logged("launchApp来画一只小猫"));
        assertEquals("com.obribex.drawing.LoadingActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void innerUrlMessageOpensTheWebPageWhenTapped() throws Exception {
        PushAgent.deliver(app, message(
                "{\"body\":{\"title\":\"活动\",\"text\":\"看看\",\"after_open\":\"go_url\","
                        + "\"url\":\"http://127.0.0.1/a.html\",\"play_sound\":false,\"play_vibrate\":false},"
                        + "\"extra\":{\"inner-openo\":\"1\"}}"));

        Notification posted = notifications().getNotification(3);
        // getSavedIntent exposes the intent wrapped in the PendingIntent, so the routing through
        // NotificationReceiver can be checked before the tap.
        Intent click = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(NotificationReceiver.ACTION_HTML, click.getAction());
        assertEquals(NotificationReceiver.class.getName(), click.getComponent().getClassName());

        // Sending the PendingIntent delivers the broadcast. Idling the main looper lets the
        // receiver run and start the page before it is read back.
        posted.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(HtmlShowActivityNew.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/a.html", page.getStringExtra("url"));
        assertEquals("活动", page.getStringExtra("title"));
        assertEquals("看看", page.getStringExtra("content"));
    }

    @Test
    public void settingsSwitchTurnsPushOffAndOnWithTheDeviceAlias() throws Exception {
        // The alias appears in the log as "alias DRAWING-USERS:" followed by the device id, then
        // "deleted" or "added".
        String alias = "alias DRAWING-USERS:" + PhoneUtil.getDeviceId2(app);
        CheckBox push = Robolectric.buildActivity(SettingsActivity.class).setup().get()
                .findViewById(R.id.check_setting_pushmessage);
        // The first click, once confirmed in the dialog, turns push off.
        push.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        // Alias removal finishes asynchronously, so the log is polled every 20 ms for about a
        // second.
        for (int i = 0; i < 50 && !logged(alias + " deleted"); i++) {
            Thread.sleep(20);
        }
        assertTrue(logged(alias + " deleted"));
        PushAgent.deliver(app, message("{\"body\":{\"title\":\"t\",\"text\":\"off\"}}"));
        // While push is off, a delivered message posts nothing.
        assertEquals(0, notifications().size());

        // Clearing the log makes the wait below match an "added" line from this click, not one
        // logged earlier in the test.
        ShadowLog.clear();
        // Turning push back on takes a single click with no dialog.
        push.performClick();
        for (int i = 0; i < 50 && !logged(alias + " added"); i++) {
            Thread.sleep(20);
        }
        assertTrue(logged(alias + " added"));
        PushAgent.deliver(app, message("{\"body\":{\"title\":\"t\",\"text\":\"on\"}}"));
        assertEquals(1, notifications().size());
    }
}
