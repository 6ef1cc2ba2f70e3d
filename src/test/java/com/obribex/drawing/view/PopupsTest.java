/*
 * Robolectric tests of two popups. The transparency popup must report the slider value to its
 * listener exactly once and then close. The size popup must split the screen width among grid
 * cells after taking out the lines between them.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obribex.drawing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PopupsTest {

    @Test
    public void alphaPopupReportsTheChosenTransparencyAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlphaPopupWindow popup = new AlphaPopupWindow(activity);
        final List<Integer> chosen = new ArrayList<>();
        popup.showMenu(0, new AlphaPopupWindow.OnAlphaChangedListener() {
            @Override
            public void onAlphaChanged(int alpha) {
                chosen.add(alpha);
            }
        }, 20, Color.RED, 1);
        assertTrue(popup.isShowing());

        SeekBar bar = (SeekBar) popup.getContentView().findViewById(R.id.seekbar_slide);
        // The shadow returns the listener the popup installed, so the test can call the tracking
        // callbacks a real drag would trigger.
        SeekBar.OnSeekBarChangeListener seekListener = shadowOf(bar).getOnSeekBarChangeListener();
        // The progress is set before the stop, so the stop reports 40.
        bar.setProgress(40);
        seekListener.onStartTrackingTouch(bar);
        seekListener.onStopTrackingTouch(bar);
        // A second stop (e.g. a late touch) reports nothing more.
        seekListener.onStopTrackingTouch(bar);

        TextView value = (TextView) popup.getContentView().findViewById(R.id.text_slide_seekbar_v);
        // The label shows the progress after two leading spaces and ends with a percent sign.
        assertEquals("  40%", value.getText().toString());
        assertEquals("[40]", chosen.toString());
        // The popup closes on the first stop, and the repeated stop adds nothing to chosen.
        assertFalse(popup.isShowing());
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp-mdpi")
    public void gridCellWidthSharesTheScreenLessTheGridLines() {
        // LineView.scale is static, so it is saved here and restored in finally to leave other
        // tests unaffected.
        float lineWidth = LineView.scale;
        LineView.scale = 4;
        try {
            // Four cells on a 1080 px screen leave room for three 4 px lines.
            assertEquals(267f, SizePopupWindow.computeItemWidth(4), 0.001f);
        } finally {
            LineView.scale = lineWidth;
        }
    }
}
