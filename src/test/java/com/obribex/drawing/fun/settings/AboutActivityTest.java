/*
 * Robolectric test of the about screen. It clicks each row and checks the intent that row starts,
 * whether that is a link, a store page, an in-app screen or a dialog. The intro and group-jump
 * intents are then used to build the target screens, to check what those screens do. Hidden
 * multi-tap counters are tested last. The test shares one `about` instance, and every `tap` takes
 * the next started intent, so the assertions must stay in the same order as the clicks.
 */
package com.obribex.drawing.fun.settings;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.NaviActivity;
import com.obribex.drawing.R;
import com.obribex.drawing.htmlshow.HtmlShowActivityNew;
import com.obribex.drawing.view.FeedbackDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private AboutActivity about;

    /**
     * Clicks the view `times` times, then takes the oldest started intent not yet consumed, or
     * null if there is none. Each call therefore consumes at most one intent, even when several
     * taps start several activities.
     */
    private Intent tap(int id, int times) {
        for (int i = 0; i < times; i++) {
            about.findViewById(id).performClick();
        }
        return shadowOf(about).getNextStartedActivity();
    }

    /**
     * Only explicit intents have a component; an implicit intent here would make getComponent()
     * null and throw.
     */
    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void everyRowReachesItsPlace() {
        // setup() runs create, start, post-create, resume and visible, so the click listeners are
        // wired before any tap.
        about = Robolectric.buildActivity(AboutActivity.class).setup().get();

        assertEquals("mailto:service@mail.example", tap(R.id.layout_about_email, 1).getDataString());
        assertEquals("http://page.example/renren", tap(R.id.layout_about_renren, 1).getDataString());
        Intent article = tap(R.id.img_about_top, 1);
        assertEquals(HtmlShowActivityNew.class.getName(), screen(article));
        assertEquals("http://about.example/article", article.getStringExtra("url"));
        assertEquals("market://details?id=" + about.getPackageName(), tap(R.id.text_setting_score, 1).getDataString());
        assertEquals(NaviActivity.class.getName(), screen(tap(R.id.text_setting_new_navi, 1)));
        assertEquals("pp", tap(R.id.text_setting_user_pp, 1).getStringExtra("type"));
        assertEquals("p", tap(R.id.text_setting_user_p, 1).getStringExtra("type"));

        Intent intro = tap(R.id.text_setting_new_intro, 1);
        // The intro intent is passed unchanged to a real AppIntroActivity, so the extras it
        // carries are exercised, not just its target.
        Activity introScreen = Robolectric.buildActivity(AppIntroActivity.class, intro).setup().get();
        assertEquals("功能介绍", ((TextView) introScreen.findViewById(R.id.text_feedrule_title)).getText().toString());

        // The QQ group screen opens the group link and closes.
        Intent group = tap(R.id.layout_about_qqgroup, 1);
        // The flag is read as a string extra, so it must be put as the string "true"; a boolean
        // extra would read back as null.
        assertEquals("true", group.getStringExtra(JumpToQQGroupActivity.FROM_APP_KEY));
        // The jump screen is built from the intent the about screen produced. It must start its
        // link and finish itself during setup, with no user action.
        Activity jump = Robolectric.buildActivity(JumpToQQGroupActivity.class, group).setup().get();
        assertEquals("http://qqgroup.example/drawing", shadowOf(jump).getNextStartedActivity().getDataString());
        assertTrue(jump.isFinishing());

        // The feedback row shows a dialog rather than starting an activity, so it is clicked
        // directly instead of through tap().
        about.findViewById(R.id.text_setting_feedback).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof FeedbackDialog);

        // Hidden taps: nine on the version show the channel, nine on the time toggle debug mode.
        assertEquals(null, tap(R.id.layout_about_version, 9));
        assertEquals("内部渠道号 = obribex", ShadowToast.getTextOfLatestToast());
        // The time counter persists across tap() calls: eight taps leave debug mode off, and one
        // more makes nine, which turns it on. Another nine then turn it off again, so every ninth
        // tap toggles the flag.
        tap(R.id.layout_about_time, 8);
        // A fresh DrawingPrefs instance is read each time, which shows that the flag was stored
        // and not only held in memory.
        assertFalse(DrawingPrefs.newInstance().isDeugMode());
        tap(R.id.layout_about_time, 1);
        assertTrue(DrawingPrefs.newInstance().isDeugMode());
        tap(R.id.layout_about_time, 9);
        assertFalse(DrawingPrefs.newInstance().isDeugMode());
    }
}
