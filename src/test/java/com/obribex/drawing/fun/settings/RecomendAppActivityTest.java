/*
 * Robolectric test of the recommended-apps list. Setup writes a remote-config file with two
 * entries and points UMRemoteConfig at it through a system property. It registers only the first
 * package as installed, with a launcher activity, then opens the screen and waits for the list to
 * notice the install. Each test taps one row and confirms its dialog. An installed app starts its
 * launcher component, and a missing app gets a view intent for its download URL.
 */
package com.obribex.drawing.fun.settings;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.ListView;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.umeng.cconfig.UMRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileWriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecomendAppActivityTest {

    private RecomendAppActivity activity;

    @Before
    public void openWithTwoApps() throws Exception {
        // The config lives in a temp file, so each run writes its own copy.
        File config = File.createTempFile("remote", ".cfg");
        try (FileWriter w = new FileWriter(config)) {
            // A JSON array under the key recomendApps. The first entry's image URL points at the
            // local host, so loading it never leaves the machine. The second entry has an empty
            // image URL and description.
            w.write("recomendApps=[{\"packageName\":\"com.font\",\"title\":\"字体\",\"description\":\"换字体\","
                    + "\"imageUrl\":\"http://127.0.0.1:9/font.png\",\"downloadUrl\":\"http://dl.example/font.apk\"},"
                    + "{\"packageName\":\"me.other\",\"title\":\"其他\",\"description\":\"\","
                    + "\"imageUrl\":\"\",\"downloadUrl\":\"http://dl.example/other.apk\"}]\n");
        }
        // The property must be set before activeFetchConfig(), so that the fetch reads this file.
        System.setProperty(UMRemoteConfig.FILE_PROPERTY, config.getPath());
        UMRemoteConfig.getInstance().activeFetchConfig();

        // com.font is installed with a launcher activity; me.other is not.
        ShadowPackageManager pm = shadowOf(MainApp.getInstance().getPackageManager());
        // The package is installed and given a MAIN/LAUNCHER filter on com.font.Main, so a
        // launcher query for com.font resolves to that component. me.other gets neither.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.font";
        pm.installPackage(info);
        ComponentName main = new ComponentName("com.font", "com.font.Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);

        activity = Robolectric.buildActivity(RecomendAppActivity.class).setup().get();
        // The loop polls for up to 250 × 20 ms = 5 s until appNames lists com.font, so the list is
        // filled off the main thread. Idling the main looper afterwards runs any UI updates posted
        // meanwhile.
        for (int i = 0; i < 250 && !activity.appNames.contains("com.font"); i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void clearConfig() {
        // Clearing the property keeps later tests in the same JVM from reading this temporary
        // config.
        System.clearProperty(UMRemoteConfig.FILE_PROPERTY);
    }

    /**
     * getView with a null convertView builds the row view fresh, so clicking it runs the adapter's
     * listener without laying out the list. The dialog it opens is then confirmed.
     */
    private void tapRowThenPositive(int row) {
        ListView list = (ListView) activity.findViewById(R.id.list_recomend_app);
        list.getAdapter().getView(row, null, list).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
    }

    @Test
    public void installedAppOpensFromItsDialog() {
        // This guards against the wait loop timing out, which would otherwise show up as a wrong
        // started intent.
        assertTrue(activity.appNames.contains("com.font"));
        tapRowThenPositive(0);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName("com.font", "com.font.Main"), started.getComponent());
    }

    @Test
    public void missingAppOffersItsDownloadLink() {
        // Row 1 is me.other, which is not installed, so confirming it must lead to its download
        // URL rather than a launch.
        tapRowThenPositive(1);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://dl.example/other.apk", started.getDataString());
    }
}
