/*
 * Robolectric test of the first-run guide NaviActivity. It checks that the guide is due, taps the
 * detail link on the first two of its three pages and checks the intro url each one hands to
 * HtmlShowActivityNew. It then moves to the last page, taps the jump control, and expects
 * shouldShowNavi to be off afterwards. tearDown empties ActivityStack after the test.
 */
package com.obribex.drawing;

import android.content.Intent;
import android.view.View;

import com.obribex.drawing.htmlshow.HtmlShowActivityNew;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.view.CompatViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NaviActivityTest {

    @After
    public void tearDown() {
        ActivityStack.finishAllActivities();
    }

    @Test
    public void guidePagesLinkToTheIntrosAndCloseForGood() {
        assertTrue(DrawingPrefs.newInstance().shouldShowNavi());
        ActivityController<NaviActivity> controller = Robolectric.buildActivity(NaviActivity.class).setup();
        NaviActivity navi = controller.get();
        CompatViewPager pager = navi.findViewById(R.id.viewpager_navi);
        assertEquals(3, pager.getAdapter().getCount());

        String[] intros = {"http://articles.example/intro-one", "http://articles.example/intro-two"};
        for (int i = 0; i < 2; i++) {
            navi.pages.get(i).findViewById(R.id.text_navi_item_showdetail).performClick();
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // intent its own tap started.
            Intent intro = shadowOf(navi).getNextStartedActivity();
            assertEquals(HtmlShowActivityNew.class.getName(), intro.getComponent().getClassName());
            assertEquals(intros[i], intro.getStringExtra("url"));
        }

        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, navi.findViewById(R.id.layout_navi_item_last_main).getVisibility());
        assertEquals(View.GONE, navi.pointContainer.getVisibility());
        navi.findViewById(R.id.tv_jump).performClick();
        assertTrue(navi.isFinishing());
        // Pause, stop and destroy run before the flag is read back; the test expects it to be off
        // once the activity is destroyed.
        controller.pause().stop().destroy();
        assertFalse(DrawingPrefs.newInstance().shouldShowNavi());
    }
}
