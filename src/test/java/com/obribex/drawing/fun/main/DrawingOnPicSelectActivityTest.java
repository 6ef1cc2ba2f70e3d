/*
 * Robolectric test checking that a picture shared to the app (ACTION_SEND with EXTRA_STREAM) or
 * opened in it (ACTION_VIEW with data) reaches the app's select screen. Tapping a drawing choice
 * there must start that drawing screen with the picture in the "drawing_pic_path" extra. open()
 * resolves the intent against the app's own package and builds the resolved class with that same
 * intent. tearDown runs after each test so the next one starts without this test's activities.
 */
package com.obribex.drawing.fun.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.obribex.drawing.R;
import com.obribex.drawing.fun.sketcher.SketcherDrawingActivity;
import com.obribex.drawing.fun.watercolor.WaterColorDrawingActivity;
import com.obribex.drawing.util.ActivityStack;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrawingOnPicSelectActivityTest {

    @After
    public void tearDown() {
        ActivityStack.finishAllActivities();
    }

    /** Opens the screen that the system picks for the other app's intent. */
    private static Activity open(Intent intent) throws Exception {
        // Limiting the intent to this package means only the app's own intent filters can answer
        // it; if none matches, info is null and the next line throws.
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // Making the intent explicit gives the built activity's getIntent() the same component the
        // system would have set.
        intent.setClassName(RuntimeEnvironment.getApplication(), info.activityInfo.name);
        // asSubclass throws ClassCastException if the resolved class is not an Activity; setup()
        // runs onCreate through onResume.
        return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent)
                .setup().get();
    }

    @Test
    public void sentOrViewedPictureOpensTheChosenDrawingScreen() throws Exception {
        Uri shared = Uri.parse("content://media/external/images/media/7");
        Activity select = open(new Intent(Intent.ACTION_SEND).setType("image/jpeg")
                .putExtra(Intent.EXTRA_STREAM, shared));
        select.findViewById(R.id.text_drawingselect_sketcher).performClick();
        Intent draw = shadowOf(select).getNextStartedActivity();
        assertEquals(SketcherDrawingActivity.class.getName(), draw.getComponent().getClassName());
        // For a content URI the extra is the whole URI string.
        assertEquals(shared.toString(), draw.getStringExtra("drawing_pic_path"));

        select = open(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("file:///sdcard/DCIM/cat.png"), "image/png"));
        select.findViewById(R.id.layout_drawingselect_watercolor).performClick();
        draw = shadowOf(select).getNextStartedActivity();
        assertEquals(WaterColorDrawingActivity.class.getName(), draw.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/cat.png", draw.getStringExtra("drawing_pic_path"));
    }
}
