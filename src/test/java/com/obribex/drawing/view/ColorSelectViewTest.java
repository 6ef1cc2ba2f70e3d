/*
 * Checks that a colour tapped in one ColorSelectView is stored in DrawingPrefs, shown as selected
 * by the next view, and reported through that view's listener. Buttons are found by their tag,
 * which is the colour's id.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.graphics.Color;

import com.obribex.drawing.DrawingPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ColorSelectViewTest {

    @Test
    public void tappedColourIsKeptForTheNextView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ColorSelectView first = new ColorSelectView(activity);
        // Tapping the button tagged 2 saves 2 as the paint colour id.
        first.findViewWithTag(2).performClick();
        assertEquals(2, DrawingPrefs.newInstance().getPaintColorId());

        // A later view starts on the saved colour (raised: no top padding) and reports it when
        // it is tapped.
        ColorSelectView second = new ColorSelectView(activity);
        // The selected button has no top padding while the others keep theirs, which is how the
        // second view shows the saved choice.
        assertEquals(0, second.findViewWithTag(2).getPaddingTop());
        assertTrue(second.findViewWithTag(0).getPaddingTop() > 0);
        final List<Integer> reported = new ArrayList<>();
        second.setmOnColorSelectedListener(new ColorSelectView.ColorSelectListener() {
            @Override
            public void onColorSelected(boolean clearColor, int color) {
                // -1 marks a clear-colour report, so it would stand apart from a real colour in
                // the list.
                reported.add(clearColor ? -1 : color);
            }
        });
        second.findViewWithTag(2).performClick();
        // Exactly one report is expected: the colour that the button tagged 2 stands for.
        assertEquals("[" + Color.rgb(250, 104, 1) + "]", reported.toString());
    }
}
