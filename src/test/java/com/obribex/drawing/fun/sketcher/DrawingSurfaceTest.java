/*
 * Robolectric tests of the sketch surface, run with native graphics so real pixels can be read
 * from its bitmap. Each test draws strokes through the same synthetic touch sequence. It then
 * checks pixel colour and alpha, the step count from getCount(), single-step undo, the eraser and
 * clear. The last test drives DrawingEngine directly, one frame per touch event, to check that
 * every sketch style leaves ink.
 */
package com.obribex.drawing.fun.sketcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingSurfaceTest {

    private DrawingSurface surface;

    @Before
    public void setUp() {
        // Every test starts with a new surface using the SIMPLE style, red paint and a 10 px
        // width; individual tests change these afterwards.
        surface = new DrawingSurface(RuntimeEnvironment.getApplication(), null);
        surface.setStyle(SketchRenderer.createStyle(SketchRenderer.SketchStyle.SIMPLE));
        surface.setPaintColor(Color.RED);
        surface.setStrokeWidth(10f);
    }

    /** A stroke from (x0,y0) to (x1,y1) in 10 moves, as the touch screen delivers it. */
    private static void stroke(TouchTarget target, float x0, float y0, float x1, float y1) {
        // The sequence is one down event, ten moves at tenths of the way and one up event, with
        // event times 0 to 11. For example, from x 20 to 120 the moves land at x 30, 40, … 120.
        target.touch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            target.touch(MotionEvent.obtain(0, i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        target.touch(MotionEvent.obtain(0, 11, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /**
     * Lets the same stroke sequence be sent either to the surface or to the engine plus a frame
     * draw.
     */
    private interface TouchTarget {
        void touch(MotionEvent event);
    }

    private void stroke(float x0, float y0, float x1, float y1) {
        stroke(surface::onTouchEvent, x0, y0, x1, y1);
    }

    /**
     * Scans every pixel and returns true on the first one that is not fully transparent, so a
     * blank bitmap costs a full width × height scan.
     */
    private static boolean hasInk(Bitmap bitmap) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (Color.alpha(bitmap.getPixel(x, y)) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void strokeDrawsWithChosenColourAndOpacity() {
        // OpacityListener turns 50 % transparency into (100 - 50) * 255 / 100 = 127.
        surface.setOpacity(127);
        // Thin enough that the round caps of neighbouring segments do not overlap at x=75.
        surface.setStrokeWidth(4f);
        stroke(20, 50, 120, 50);

        // x = 75 lies inside the line, between move points, where one segment alone sets the
        // pixel. The alpha is checked to ±1 and the red to ±2 for rounding.
        int pixel = surface.getBitmap().getPixel(75, 50);
        assertEquals(127, Color.alpha(pixel), 1);
        assertEquals(255, Color.red(pixel), 2);
        assertEquals(0, Color.blue(pixel));
        // A point 30 px below the line must stay untouched, which shows the stroke stays narrow.
        assertEquals(0, Color.alpha(surface.getBitmap().getPixel(70, 80)));
        assertEquals(1, surface.getCount());
    }

    @Test
    public void undoPutsBackThePixelsOfOneStep() {
        stroke(20, 50, 120, 50);
        stroke(20, 100, 120, 100);

        // Single-step undo: it reports that nothing more can be undone.
        assertFalse(surface.undo());
        assertEquals(Color.RED, surface.getBitmap().getPixel(70, 50));
        assertEquals(0, surface.getBitmap().getPixel(70, 100));
        assertEquals(1, surface.getCount());

        // A second undo changes nothing: the first stroke is still red.
        assertFalse(surface.undo());
        assertEquals(Color.RED, surface.getBitmap().getPixel(70, 50));
    }

    @Test
    public void eraserClearsAndDoesNotCountAsStroke() {
        stroke(20, 50, 120, 50);
        surface.setEraserOn(true);
        surface.setEraserWidth(30f);
        stroke(60, 20, 60, 80);

        // The eraser's 30 px path down x = 60 clears the red line there but leaves x = 100 alone.
        // Erasing does not raise the count above 1.
        assertEquals(0, surface.getBitmap().getPixel(60, 50));
        assertEquals(Color.RED, surface.getBitmap().getPixel(100, 50));
        assertTrue(surface.isEraserOn());
        assertEquals(1, surface.getCount());
    }

    @Test
    public void clearEmptiesAndCanBeUndoneWhole() {
        Bitmap bitmap = surface.getBitmap();
        // A stroke corner to corner: its change covers the whole bitmap, so undo keeps the full
        // snapshot rather than a diff.
        stroke(0, 0, bitmap.getWidth() - 1, bitmap.getHeight() - 1);
        int mid = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        assertEquals(Color.RED, mid);

        surface.clear();
        assertFalse(hasInk(bitmap));
        assertEquals(0, surface.getCount());

        // Undo after clear brings back both the pixels and the count of 1.
        surface.undo();
        assertEquals(Color.RED, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
        assertEquals(1, surface.getCount());
    }

    @Test
    public void everyStyleDrawsAStroke() {
        // The engine as the draw thread runs it: a frame after each touch event (ribbon draws only
        // in frames).
        Bitmap bitmap = surface.getBitmap();
        // The engine draws straight onto the surface's bitmap, so hasInk can read its output. Its
        // colour and width are set apart from the surface's.
        DrawingEngine engine = new DrawingEngine(surface, new Canvas(bitmap), DrawingSettings.getInstance());
        engine.setPaintColor(Color.BLUE);
        engine.setStrokeWidth(4f);
        for (SketchRenderer.SketchStyle style : SketchRenderer.SketchStyle.values()) {
            // The bitmap is cleared before each style, so the check sees only that style's stroke;
            // the style's name labels any failure.
            bitmap.eraseColor(Color.TRANSPARENT);
            engine.setStyle(SketchRenderer.createStyle(style));
            stroke(event -> {
                engine.onTouch(surface, event);
                engine.drawFrame();
            }, 40, 40, 240, 140);
            assertTrue(style.name(), hasInk(bitmap));
        }
    }
}
