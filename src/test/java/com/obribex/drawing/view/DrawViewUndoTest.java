/*
 * Robolectric tests, with native graphics so pixels are really drawn, that drive DrawView with
 * synthetic touch events and read back what its undo replay leaves on the current bitmap. Three
 * tests each draw something that is not a plain stroke (a placed text picture, a picture loaded as
 * the starting state, a stamp drawn while zoomed), add a later stroke, undo it and check the first
 * thing survives the replay. The last test checks that six brush effects give six different pixel
 * results.
 */
package com.obribex.drawing.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;

import com.obribex.drawing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawViewUndoTest {

    /**
     * A fresh 400 by 400 view for every test, since JUnit makes a new instance per test method.
     */
    private final DrawView view = new DrawView(RuntimeEnvironment.getApplication(), 400, 400);

    private void touch(int action, float x, float y) {
        // Down time, event time and meta state are all 0; only the action and the position matter
        // to the view here.
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Draws a horizontal line at height y with one move at the midpoint, so the stroke has a point
     * between its ends; the whole gesture from down to up is one step.
     */
    private void line(float x0, float x1, float y) {
        touch(MotionEvent.ACTION_DOWN, x0, y);
        touch(MotionEvent.ACTION_MOVE, (x0 + x1) / 2, y);
        touch(MotionEvent.ACTION_MOVE, x1, y);
        touch(MotionEvent.ACTION_UP, x1, y);
    }

    @Test
    public void floatTextStaysWhenALaterStrokeIsUndone() throws Exception {
        Bitmap text = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        text.eraseColor(Color.RED);
        // Centred on (50,50), not rotated, as FloatTextView hands it over on "finish".
        view.addBitmap(text, new int[]{40, 40}, new int[]{50, 50}, 0f);
        line(100, 300, 300);
        // One step for the text picture and one for the line.
        assertEquals(2, view.getCount());

        // addBitmap writes the text picture to floatTextDir on a pool thread, which recycles it
        // once written; the replay reads the file back.
        for (int i = 0; i < 100 && !text.isRecycled(); i++) {
            // Polls every 20 ms for at most about 2 s until the pool thread has written and
            // recycled the text bitmap, so the file exists when the replay reads it.
            Thread.sleep(20);
        }
        // The returned value matches the steps left, here 1: only the text picture.
        assertEquals(1, view.undo(false));

        // (50,50) is the centre of the 20 px red picture and must be red after the replay;
        // (200,300) lies on the undone line and must be fully transparent again.
        assertEquals(Color.RED, view.getNowBitmap().getPixel(50, 50));
        assertEquals(0, Color.alpha(view.getNowBitmap().getPixel(200, 300)));
    }

    @Test
    public void stepPictureLoadedByTheCourseMakerStaysWhenAStrokeIsUndone() {
        // MakeCurseActivity resumes a recording by loading its newest step this way.
        Bitmap step = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        step.eraseColor(Color.RED);
        // setBitmap adds no step: after one line, undo returns 0, yet the loaded picture must
        // still be the base of the replay.
        view.setBitmap(step);
        line(100, 300, 300);
        assertEquals(0, view.undo(false));

        assertEquals(Color.RED, view.getNowBitmap().getPixel(50, 50));
    }

    @Test
    public void stampDrawnWhileZoomedComesBackInPlaceAfterUndo() {
        view.setDrawColor(true, R.drawable.efficiency_1, 4, Color.BLUE, 1);
        // A 2x zoom about the origin halves screen coordinates into bitmap coordinates, so screen
        // (600,600) lands on bitmap (300,300).
        view.scaleCanvas(2f, 2f, 0f, 0f);
        // Screen (100,100) is bitmap (50,50) at 2x zoom.
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_MOVE, 102, 100);
        touch(MotionEvent.ACTION_UP, 102, 100);
        // Screen x 102 maps to bitmap x 51, the end of the first stamp stroke.
        assertNotEquals(0, Color.alpha(view.getNowBitmap().getPixel(51, 50)));

        touch(MotionEvent.ACTION_DOWN, 600, 600);
        touch(MotionEvent.ACTION_MOVE, 602, 600);
        touch(MotionEvent.ACTION_UP, 602, 600);
        assertEquals(2, view.getCount());
        // Undoing the second stamp replays the first at its bitmap position, not its screen
        // position, so (51,50) stays painted and (301,300) is cleared.
        assertEquals(1, view.undo(false));

        assertNotEquals(0, Color.alpha(view.getNowBitmap().getPixel(51, 50)));
        assertEquals(0, Color.alpha(view.getNowBitmap().getPixel(301, 300)));
    }

    @Test
    public void eachOfTheSixBrushEffectsDrawsTheLineItsOwnWay() {
        Set<Integer> looks = new HashSet<>();
        // A fresh view per effect, so no earlier stroke or setting carries over.
        for (int effect = 0; effect < 6; effect++) {
            DrawView fresh = new DrawView(RuntimeEnvironment.getApplication(), 400, 400);
            fresh.setPaintWidth(20);
            fresh.setPaintEfficiency(effect);
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                // Down at x 100, then move and up at x 300, all at y 200: a 200 px line, 20 px
                // wide.
                fresh.onTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? 100 : 300, 200, 0));
            }
            int[] pixels = new int[400 * 400];
            fresh.getNowBitmap().getPixels(pixels, 0, 400, 0, 0, 400, 400);
            // The hash of all pixels stands for the look; six distinct hashes in the set mean no
            // two effects drew the same image, barring a hash collision.
            looks.add(Arrays.hashCode(pixels));
        }
        assertEquals(6, looks.size());
    }
}
