package com.obribex.drawing.fun.ink;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;

import com.obribex.drawing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InkDrawingActivityTest {

    private static InkDrawingActivity start() {
        InkDrawingActivity activity =
                Robolectric.buildActivity(InkDrawingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A horizontal finger stroke at height y, ten moves of 20 px, each msPerMove after the last,
     * delivered the way the window delivers touches.
     */
    private static void stroke(InkView view, float y, long msPerMove) {
        long t = 1000;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
        for (int i = 1; i <= 10; i++) {
            t += msPerMove;
            view.dispatchTouchEvent(MotionEvent.obtain(1000, t, MotionEvent.ACTION_MOVE, 20 + 20 * i, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(1000, t + msPerMove, MotionEvent.ACTION_UP, 220, y, 0));
    }

    /** Inked pixels in column x of the drawing. */
    private static int inkedRows(Bitmap drawing, int x) {
        int n = 0;
        for (int y = 0; y < drawing.getHeight(); y++) {
            if (Color.alpha(drawing.getPixel(x, y)) > 0) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void strokeIsKeptAndUndoTakesItBack() {
        InkDrawingActivity activity = start();
        InkView ink = activity.drawingView;
        assertEquals(0, inkedRows(ink.getDrawingBitmap(false), 120));

        stroke(ink, 150, 16);

        assertTrue(ink.hasStrokes());
        assertTrue(inkedRows(ink.getDrawingBitmap(false), 120) > 0);

        activity.findViewById(R.id.layout_ink_cancel).performClick();
        assertFalse(ink.hasStrokes());
        assertEquals(0, inkedRows(ink.getDrawingBitmap(false), 120));

        activity.findViewById(R.id.layout_ink_cancel).performClick();
        assertEquals(activity.getString(R.string.drawing_cannot_cancel_anymore),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fountainPenDrawsThinnerTheFasterItMoves() {
        InkView ink = start().drawingView;
        ink.setPenType(InkDrawingActivity.DEFAULT_PEN_TYPE);
        ink.setStrokeSize(1f, 40f);

        stroke(ink, 100, 200);
        int slow = inkedRows(ink.getDrawingBitmap(false), 200);
        stroke(ink, 300, 1);
        int fast = inkedRows(ink.getDrawingBitmap(false), 200) - slow;

        assertTrue("slow " + slow + " fast " + fast, slow > 2 * fast);
    }

    @Test
    public void eraserStrokeClearsTheInk() {
        InkDrawingActivity activity = start();
        InkView ink = activity.drawingView;
        stroke(ink, 150, 16);

        activity.findViewById(R.id.layout_ink_eraser).performClick();
        stroke(ink, 150, 16);

        assertEquals(0, inkedRows(ink.getDrawingBitmap(false), 120));
    }
}
