package com.obribex.drawing.fun.sketcher;

import android.view.MotionEvent;

import com.obribex.drawing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SketcherDrawingActivityTest {

    /** A finger stroke across the surface, delivered the way the window delivers touches. */
    private static void stroke(DrawingSurface surface, float x0, float y0, float x1, float y1) {
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            surface.dispatchTouchEvent(MotionEvent.obtain(0, i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 11, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    @Test
    public void strokeOnTheScreenIsCounted() {
        SketcherDrawingActivity activity =
                Robolectric.buildActivity(SketcherDrawingActivity.class).setup().get();
        DrawingSurface surface = activity.getDrawingSurface();
        int before = surface.getCount();

        stroke(surface, 20, 50, 120, 50);

        assertEquals(before + 1, surface.getCount());
    }

    @Test
    public void undoNeedsAStepAndTakesTheStrokeBack() {
        SketcherDrawingActivity activity =
                Robolectric.buildActivity(SketcherDrawingActivity.class).setup().get();
        DrawingSurface surface = activity.getDrawingSurface();

        activity.findViewById(R.id.layout_sketcher_cancel).performClick();
        assertEquals(activity.getString(R.string.drawing_cannot_cancel), ShadowToast.getTextOfLatestToast());

        stroke(surface, 20, 50, 120, 50);
        activity.findViewById(R.id.layout_sketcher_cancel).performClick();

        assertEquals(0, surface.getCount());
    }
}
