/*
 * Robolectric test that reaches the ad list through the main screen's mine tab, as a user would.
 * It checks that the list holds the ad views and that its back row closes it. The controller is
 * kept so the activity can be taken through its full teardown at the end.
 */
package com.obribex.drawing.fun.settings;

import android.content.Intent;

import com.obribex.drawing.R;
import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.view.BaiduAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    @Test
    public void mineTabOpensTheBannerListAndBackCloses() {
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        // The tab is opened before its button is clicked, following the same path a user takes to
        // the button.
        main.findViewById(R.id.layout_main_tab_mine).performClick();
        main.findViewById(R.id.btn_mine_helpme_money).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), started.getComponent().getClassName());

        // The controller is kept, not just the activity, so pause, stop and destroy can be driven
        // after the checks.
        ActivityController<AdActivity> controller = Robolectric.buildActivity(AdActivity.class, started).setup();
        AdActivity a = controller.get();
        // Two of the numbered ad views are checked to be BaiduAdView instances inflated by the
        // layout.
        assertTrue(a.findViewById(R.id.adview_ad0) instanceof BaiduAdView);
        assertTrue(a.findViewById(R.id.adview_ad15) instanceof BaiduAdView);
        a.findViewById(R.id.layout_about_back).performClick();
        assertTrue(a.isFinishing());
        // Driving the rest of the lifecycle runs the activity's teardown code for the ad views
        // inside the test as well.
        controller.pause().stop().destroy();
    }
}
