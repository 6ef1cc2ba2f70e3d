/*
 * Tests the connectivity receiver by broadcasting CONNECTIVITY_ACTION, running the main looper and
 * reading the notifications it posted by id. Each test first sets remote config values through
 * remoteConfig and user prefs. With consent given and push off, one change posts a new-pictures
 * notice (id 2) and an update notice (id 4) and deletes an old nice picture, while a delivered
 * push message adds nothing. A second change on the same day posts no new id 2. Without consent
 * nothing is posted, and tapping notice 2 leads through a loading screen to the main screen on
 * pager page 1.
 */
package com.obribex.drawing.receiver;

import static com.obribex.drawing.RemoteConfigFile.remoteConfig;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.pushmessage.LogicPushOperas;
import com.obribex.drawing.view.CompatViewPager;
import com.umeng.cconfig.UMRemoteConfig;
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
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityReceiverTest {
    private Application app;
    /**
     * Shadow of the system NotificationManager, queried by notification id and count.
     */
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @After
    public void tearDown() {
        // Clearing the property and fetching again drops the config a test wrote; turning the push
        // switch back on and applying it undoes setPushMsgSwitch(false) for later tests.
        System.clearProperty(UMRemoteConfig.FILE_PROPERTY);
        UMRemoteConfig.getInstance().activeFetchConfig();
        DrawingPrefs.newInstance().setPushMsgSwitch(true);
        LogicPushOperas.getInstance().checkPushSwitch();
    }


    /**
     * Sends the broadcast a network change produces and runs all queued main-looper work, so the
     * receiver's reactions are done before any assertion.
     */
    private void networkChanges() {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void networkChangeChecksPicturesPushUpdateAndNicePicture() throws Exception {
        // markUserPp1 records consent; nothingHappensBeforeConsent shows that without it the same
        // broadcast posts nothing.
        DrawingPrefs.newInstance().markUserPp1();
        DrawingPrefs.newInstance().setPushMsgSwitch(false);
        File nicePic = new File(DrawingConfig.nicePicsDir, "old.png");
        nicePic.getParentFile().mkdirs();
        assertTrue(nicePic.createNewFile());
        // One picture group plus a newest_version above the installed one, which yields notices 2
        // and 4, and a nice-picture entry, after which the old file in nicePicsDir is gone.
        remoteConfig("int_groups=1\ngroup1=http://img.example/1.png\nnewest_version=9.9\n"
                + "nicepic-md5-tag-url=null|x|0\n");

        networkChanges();

        // Notice 2 carries the new-pictures title and its content intent targets
        // NotificationReceiver with ACTION_NEW_RECOMMEND.
        Notification pictures = notifications.getNotification(2);
        assertEquals(app.getString(R.string.alarm_new_title), pictures.extras.getString(Notification.EXTRA_TITLE));
        Intent click = shadowOf(pictures.contentIntent).getSavedIntent();
        assertEquals(NotificationReceiver.ACTION_NEW_RECOMMEND, click.getAction());
        assertEquals(NotificationReceiver.class.getName(), click.getComponent().getClassName());
        assertEquals(app.getString(R.string.checkupdate_newversion),
                notifications.getNotification(4).extras.getString(Notification.EXTRA_TEXT));
        assertFalse(nicePic.exists());
        // With the push switch off, the delivered message posts nothing, so the count stays at
        // notices 2 and 4.
        PushAgent.deliver(app, new UMessage(new JSONObject("{\"title\":\"t\",\"text\":\"x\"}")));
        assertEquals(2, notifications.size());

        // New pictures again on the same day: no second notice.
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // Only the group url differs from the first config (2.png instead of 1.png).
        remoteConfig("int_groups=1\ngroup1=http://img.example/2.png\n");
        networkChanges();
        assertNull(notifications.getNotification(2));
    }

    @Test
    public void nothingHappensBeforeConsent() throws Exception {
        remoteConfig("int_groups=1\ngroup1=http://img.example/1.png\nnewest_version=9.9\n");
        networkChanges();
        assertEquals(0, notifications.size());
    }

    @Test
    public void tappingTheNewPicturesNoticeOpensTheAppOnTheCreateTab() throws Exception {
        DrawingPrefs.newInstance().markUserPp1();
        networkChanges();
        // Sending the content intent reaches NotificationReceiver, which starts an activity; the
        // test reads its class from the intent and builds it.
        notifications.getNotification(2).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        Intent start = shadowOf(app).getNextStartedActivity();
        Activity loading = Robolectric.buildActivity(
                Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class), start).setup().get();
        Intent next = null;
        // Polls up to 50 times, each sleeping 50 ms and advancing the looper 500 ms, for the
        // loading screen to start its next activity.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = shadowOf(loading).getNextStartedActivity();
        }
        assertNotNull("main screen started", next);
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class, next).setup().get();
        // The intent the loading screen passes on must put the main screen's pager on page 1.
        assertEquals(1, ((CompatViewPager) main.findViewById(R.id.viewpager_message)).getCurrentItem());
    }
}
