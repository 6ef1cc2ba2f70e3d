package com.obribex.drawing.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropLayoutTest {

    @Test
    @Config(qualifiers = "w400dp-h600dp-mdpi")
    public void cropGivesThePartOfThePictureInsideTheFrame() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DrawingClipImageLayout layout = new DrawingClipImageLayout(activity, null);
        // 800x400: red left half, blue right half.
        Bitmap picture = Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.RED);
        canvas.clipRect(400, 0, 800, 400);
        canvas.drawColor(Color.BLUE);

        layout.setCropImage(picture, 500, true);
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 400, 600);

        // The square frame is the screen width less a quarter on each side: 200x200. The picture
        // is scaled to just cover it (0.5) and centred, so its halves meet in the middle.
        Bitmap cropped = layout.getCropBitmap();
        assertEquals(200, cropped.getWidth());
        assertEquals(200, cropped.getHeight());
        assertEquals(Color.RED, cropped.getPixel(50, 100));
        assertEquals(Color.BLUE, cropped.getPixel(150, 100));
    }
}
