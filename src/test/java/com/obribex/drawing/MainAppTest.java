/*
 * Robolectric tests of the MainApp application object. The first checks what its creation from the
 * manifest sets up, then calls onCreate again before and after markUserPp1 to show that the remote
 * config key is loaded only once consent is recorded. The second checks the featured and recent
 * painting lists after FileNameChecker.initPaintings.
 */
package com.obribex.drawing;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.bean.Painting;
import com.obribex.drawing.util.FileNameChecker;
import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainAppTest {

    @Test
    public void appStartsFromManifestAndInitsSdksOnlyAfterConsent() throws Exception {
        MainApp app = (MainApp) RuntimeEnvironment.getApplication();
        assertSame(app, MainApp.getInstance());
        assertNotNull(MainApp.titleFont);
        assertNotNull(MainApp.freeFont);
        assertTrue(ImageLoader.getInstance().isInited());

        File config = File.createTempFile("remote", ".cfg");
        try (FileWriter w = new FileWriter(config)) {
            w.write("main_app_test_key=1每天画一画\n");
        }
        System.setProperty(UMRemoteConfig.FILE_PROPERTY, config.getPath());
        try {
            // No consent yet: a new start fetches no config.
            app.onCreate();
            assertNull(UMRemoteConfig.getInstance().getConfigValue("main_app_test_key"));
            DrawingPrefs.newInstance().markUserPp1();
            // A second onCreate on the same instance, now with consent and with the property still
            // naming the temp file, so this call loads the key.
            app.onCreate();
        } finally {
            // Cleared in finally so the JVM-wide property does not reach later tests, even when
            // onCreate throws.
            System.clearProperty(UMRemoteConfig.FILE_PROPERTY);
        }
        assertNotNull(PushAgent.getInstance(app).getRegistrationId());
        assertEquals("1每天画一画", UMRemoteConfig.getInstance().getConfigValue("main_app_test_key"));
    }

    @Test
    public void featuredCoursesLoadFromPaintingsData() {
        FileNameChecker.initPaintings();
        ArrayList<Painting> featured = MainApp.getInstance().getFeaturedPaintings();
        assertEquals(3, featured.size());
        Painting first = featured.get(0);
        assertEquals(1, first.id);
        assertEquals("小猫", first.name);
        assertEquals(R.drawable.course_cat, first.resID);
        assertEquals("drawable://" + R.drawable.course_cat, first.resDrawableName);
        assertEquals("course_cat", first.stepsname[first.stepsname.length - 1]);
        assertNotNull(MainApp.getInstance().getRecentPaintings());
    }
}
