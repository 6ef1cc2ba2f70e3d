/*
 * Robolectric tests of starts from the launcher. launch builds the manifest's launcher activity to
 * resumed, and button and find look up a privacy-dialog control by its exact label. Each test then
 * checks what consent, refusal or an earlier consent leads to: the consent flag in DrawingPrefs,
 * push registration, the main screen and its tabs, a finishing activity, or the splash tip,
 * picture and link read from files the test writes. The last test sets a JVM-wide property and
 * writes files at fixed paths, so it undoes both in finally.
 */
package com.obribex.drawing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.htmlshow.HtmlShowActivityNew;
import com.obribex.drawing.util.ActivityStack;
import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.message.PushAgent;
import com.obribex.drawing.view.CompatViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.time.Duration;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Resolves the launcher intent within the app's own package and builds the resolved class.
     * Class.forName throws when the class the manifest names is not on the test classpath.
     */
    private Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(RuntimeEnvironment.getApplication(), info.activityInfo.name);
        return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /**
     * Fails the test when no dialog was shown; returns null when the latest dialog has no TextView
     * whose text is exactly text.
     */
    private static View button(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("privacy dialog", dialog);
        return find(dialog.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void consentLeadsToMainScreenWithFourTabs() throws Exception {
        Activity loading = launch();
        button("同意").performClick();
        assertTrue(DrawingPrefs.newInstance().isUserPp1());
        // The SDK stand-ins start only now: push registers.
        assertNotNull(PushAgent.getInstance(loading).getRegistrationId());
        Intent next = null;
        // Up to 50 rounds of 50 ms real sleep plus 500 ms of looper time, so 25 s of looper time,
        // for the loading screen to start its successor.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = shadowOf(loading).getNextStartedActivity();
        }
        assertNotNull("main screen started", next);
        assertEquals(MainActivityNew.class.getName(), next.getComponent().getClassName());
        // Robolectric only records the started intent; building an activity from it is what opens
        // the main screen.
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class, next).setup().get();
        CompatViewPager pager = main.findViewById(R.id.viewpager_message);
        assertEquals(4, pager.getAdapter().getCount());
        main.findViewById(R.id.layout_main_tab_mine).performClick();
        // Four pages, and tapping the layout_main_tab_mine tab must select index 3, the last page.
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void refusalClosesTheApp() throws Exception {
        Activity loading = launch();
        button("不同意并退出APP>>").performClick();
        // Refusal must finish the loading activity and leave the consent flag unset.
        assertTrue(loading.isFinishing());
        assertFalse(DrawingPrefs.newInstance().isUserPp1());
    }

    @Test
    public void laterStartSkipsTheDialogAndShowsTheTipAndTheSplashPictureWithItsLink() throws Exception {
        DrawingPrefs.newInstance().markUserPp1();
        File config = File.createTempFile("remote", ".cfg");
        try (FileWriter w = new FileWriter(config)) {
            // The tip is expected back without the leading 2 and with the semicolon turned into a
            // line break, as the assert on text_loading_tip shows.
            w.write("loading_tip_new=2每天画一画;画出好心情\n");
        }
        System.setProperty(UMRemoteConfig.FILE_PROPERTY, config.getPath());
        // The config file is fetched before the activity is built, so the loading screen can read
        // the tip key when it starts.
        UMRemoteConfig.getInstance().activeFetchConfig();
        // What NicePicManager leaves: the picture and the link it opens.
        File picture = new File(DrawingConfig.loadingTempPicPath);
        File link = new File(DrawingConfig.jumpCfgPath);
        picture.getParentFile().mkdirs();
        // A 30×20 PNG; the splash bitmap's width of 30 shows that this very file was loaded.
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", picture);
        try (FileWriter w = new FileWriter(link)) {
            w.write("http://articles.example/drawing/issue30");
        }
        try {
            Activity loading = launch();
            assertNull(ShadowDialog.getLatestDialog());
            assertEquals("每天画一画\n画出好心情",
                    ((TextView) loading.findViewById(R.id.text_loading_tip)).getText().toString());
            ImageView splash = loading.findViewById(R.id.img_loading_show);
            assertEquals(30, ((BitmapDrawable) splash.getDrawable()).getBitmap().getWidth());
            splash.performClick();
            // Tapping the splash picture must start HtmlShowActivityNew with the link file's text
            // as its url extra.
            Intent page = shadowOf(loading).getNextStartedActivity();
            assertEquals(HtmlShowActivityNew.class.getName(), page.getComponent().getClassName());
            assertEquals("http://articles.example/drawing/issue30", page.getStringExtra("url"));
        } finally {
            picture.delete();
            link.delete();
            System.clearProperty(UMRemoteConfig.FILE_PROPERTY);
            UMRemoteConfig.getInstance().activeFetchConfig();
            ActivityStack.finishAllActivities();
        }
    }
}
