/*
 * Robolectric tests of AppstoreUserGuideService.showGuide. Each test registers a binder that
 * answers the bind to the store's home-guide action, runs showGuide with a readiness checker, and
 * drains the main looper so the binding and its callbacks run. It then checks the guide file on
 * disk and the need_show_user_guide flag in the shared prefs. setUp creates an empty guide.png in
 * the app's files dir and sets the flag to true, so every test starts with a pending guide whose
 * file exists.
 */
package com.market.sdk.homeguide;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;

import com.market.sdk.utils.PrefsUtils;
import com.xiaomi.mipicks.HomeGuideService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppstoreUserGuideServiceTest {
    private Application app;
    private File guideFile;
    private HomeUserGuideData data;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        guideFile = new File(app.getFilesDir(), "guide.png");
        assertTrue(guideFile.createNewFile());
        data = new HomeUserGuideData(guideFile.getPath(), Uri.fromFile(guideFile));
        prefs = app.getSharedPreferences(PrefsUtils.PREFS_NAME, Context.MODE_PRIVATE);
        // commit() writes synchronously, so the flag is already true when showGuide reads it.
        prefs.edit().putBoolean("need_show_user_guide", true).commit();
    }

    private void storeAnswersWith(IBinder binder) {
        Intent intent = new Intent(AppstoreUserGuideService.ACTION_HOME_USER_GUIDE)
                .setPackage(AppstoreUserGuideService.STORE_PACKAGE_NAME);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, HomeGuideService.class), binder);
    }

    private static final GuideVisibilityChecker READY = new GuideVisibilityChecker() {
        public boolean isReady() {
            return true;
        }
    };

    @Test
    public void guideNotShownByTheStoreIsDismissedAndStaysPending() {
        storeAnswersWith(Robolectric.setupService(HomeGuideService.class).onBind(null));
        new AppstoreUserGuideService(app).showGuide(data, null, READY);
        // Runs the work queued on the paused main looper, where the bound-service callbacks
        // arrive; asserting before this would see the state from before the bind.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(guideFile.exists());
        assertTrue(prefs.getBoolean("need_show_user_guide", false));
        // The test expects the service to be unbound by the end, leaving no connection recorded by
        // the application's shadow.
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void guideIsNotShownWhileTheAppIsNotReady() {
        final boolean[] shown = {false};
        storeAnswersWith(new IAppstoreHomeGuideService.Stub() {
            public HomeUserGuideResult ready(HomeUserGuideData d) {
                // ready() answers with result code 0. Because the checker below reports not ready,
                // show() must not be called and the guide file must stay.
                return new HomeUserGuideResult(0);
            }

            public void show(ResultReceiver receiver) {
                shown[0] = true;
            }
        });
        new AppstoreUserGuideService(app).showGuide(data, null, new GuideVisibilityChecker() {
            public boolean isReady() {
                return false;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(shown[0]);
        assertTrue(guideFile.exists());
    }

    @Test
    public void guideTheStoreDoesNotWantClearsTheFlag() {
        storeAnswersWith(new IAppstoreHomeGuideService.Stub() {
            public HomeUserGuideResult ready(HomeUserGuideData d) {
                // With result code 2 from ready(), the test expects the file to be removed and the
                // flag stored as false.
                return new HomeUserGuideResult(2);
            }

            public void show(ResultReceiver receiver) {
            }
        });
        new AppstoreUserGuideService(app).showGuide(data, null, READY);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(guideFile.exists());
        assertFalse(prefs.getBoolean("need_show_user_guide", true));
    }
}
