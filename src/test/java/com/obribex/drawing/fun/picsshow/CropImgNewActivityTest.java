package com.obribex.drawing.fun.picsshow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h600dp-mdpi")
public class CropImgNewActivityTest {

    private static File picture(File f, int color) throws Exception {
        Bitmap bm = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        bm.eraseColor(color);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    public void cropOfAPathLeavesThePictureWhereTheDrawingScreenReadsIt() throws Exception {
        File src = picture(new File(MainApp.getInstance().getCacheDir(), "src.png"), Color.GREEN);
        new File(DrawingConfig.cropedPracticeBgPath).delete();
        Intent intent = new Intent(MainApp.getInstance(), CropImgNewActivity.class)
                .putExtra(CropImgNewActivity.PATH_KEY, src.getPath());
        CropImgNewActivity activity = Robolectric.buildActivity(CropImgNewActivity.class, intent)
                .setup().get();

        activity.findViewById(R.id.img_crop_ok).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap out = BitmapFactory.decodeFile(DrawingConfig.cropedPracticeBgPath);
        assertNotNull(out);
        assertEquals(Color.GREEN, out.getPixel(out.getWidth() / 2, out.getHeight() / 2));
    }

    @Test
    public void unreadablePictureClosesWithATip() {
        Intent intent = new Intent(MainApp.getInstance(), CropImgNewActivity.class)
                .putExtra(CropImgNewActivity.PATH_KEY, "/nowhere/none.png");
        CropImgNewActivity activity = Robolectric.buildActivity(CropImgNewActivity.class, intent)
                .setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.cropimgnewactivity_cannot), ShadowToast.getTextOfLatestToast());
    }
}
