package com.obribex.drawing.fun.watercolor;

import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obribex.drawing.R;
import com.obribex.drawing.view.DrawView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaterColorDrawingActivityTest {

    private static WaterColorDrawingActivity startScreen() {
        return Robolectric.buildActivity(WaterColorDrawingActivity.class).setup().get();
    }

    /** The screen's canvas: the DrawView that onCreate adds on top of layout_practice_canvas. */
    private static DrawView canvasOf(WaterColorDrawingActivity activity) {
        FrameLayout canvasLayout = activity.findViewById(R.id.layout_practice_canvas);
        return (DrawView) canvasLayout.getChildAt(canvasLayout.getChildCount() - 1);
    }

    @Test
    public void strokeDrawnOnTheCanvasIsKept() {
        DrawView canvas = canvasOf(startScreen());
        assertFalse(canvas.canUndo());

        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 60, 200, 0));
        for (int i = 1; i <= 10; i++) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(0, i, MotionEvent.ACTION_MOVE, 60 + 14 * i, 200, 0));
        }
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 11, MotionEvent.ACTION_UP, 200, 200, 0));

        assertTrue(canvas.canUndo());
        assertEquals(1, canvas.getCount());
        assertNotEquals(0, Color.alpha(canvas.getNowBitmap().getPixel(130, 200)));
    }

    @Test
    public void brushWidthChosenInThePanelIsReadBackByTheScreen() {
        // The width panel's listener stores the width; the next screen shows it on its width tab.
        new PaintWidthChangeListener(startScreen()).onWidthChanged(12);

        TextView widthText = startScreen().findViewById(R.id.text_practice_bottom_width);
        assertEquals("12", widthText.getText().toString());
    }
}
