package com.obribex.drawing.util;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushMessageHandlerTest {

    /**
     * The handler that FileNameChecker.initThirdParty sets (initThirdParty itself also registers
     * push, which would stay registered for the later tests of the run).
     */
    private Application appWithPushHandler() {
        Application app = RuntimeEnvironment.getApplication();
        PushAgent.getInstance(app).setMessageHandler(new PushMessageHandler());
        return app;
    }

    private ShadowNotificationManager notifications(Application app) {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void pushedMessagePostsItsNotification() throws Exception {
        Application app = appWithPushHandler();
        PushAgent.deliver(app, new UMessage(new JSONObject(
                "{\"msg_id\":\"m1\",\"body\":{\"title\":\"新课程\",\"text\":\"来画一只小猫\"}}")));

        assertEquals(1, notifications(app).size());
        Notification posted = notifications(app).getAllNotifications().get(0);
        assertEquals("新课程", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("来画一只小猫", posted.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void innerUrlMessagePostsAnHtmlNotification() throws Exception {
        Application app = appWithPushHandler();
        PushAgent.deliver(app, new UMessage(new JSONObject(
                "{\"body\":{\"title\":\"活动\",\"text\":\"看看\",\"after_open\":\"go_url\","
                        + "\"url\":\"http://127.0.0.1/a.html\",\"play_sound\":false,\"play_vibrate\":false},"
                        + "\"extra\":{\"inner-openo\":\"1\"}}")));

        Notification posted = notifications(app).getNotification(3);
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals("com.obribex.drawing.NOTIFICATION_HTML", open.getAction());
        assertEquals("http://127.0.0.1/a.html", open.getStringExtra("url"));
    }
}
