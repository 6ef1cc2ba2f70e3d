/*
 * Robolectric tests of the course-making screen. The first test draws three strokes, each of which
 * becomes a step, then undoes one. It then tries the name dialog with an empty, an illegal and a
 * taken name before saving. It checks the saved folder, the emptied work directory, the
 * needsReload flag and that the screen finishes. The second test starts with a step picture left
 * in the work directory and checks that confirming clear hides the steps gallery and blanks the
 * canvas. saveAs drives the name dialog and reports the toast it raised.
 */
package com.obribex.drawing.fun.teachstudy.local;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.RelativeLayout;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.teachstudy.Courses;
import com.obribex.drawing.view.ColorSelectView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import static com.obribex.drawing.BackgroundWork.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Native graphics mode gives the canvas real pixels, which the clear test reads back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeCurseActivityTest {

    /**
     * Each test runs between Courses.grant and Courses.clean, so a course or work file from one
     * test is set up and removed around that test alone.
     */
    @Before
    public void setUp() {
        Courses.grant();
    }

    @After
    public void tearDown() {
        Courses.clean();
    }

    /** Types the name into the dialog and taps save; returns the toast it gave, if any. */
    private static String saveAs(MakeCurseActivity activity, String name) {
        // Resetting first makes the return value null when this save raises no toast, instead of a
        // toast left from an earlier call.
        ShadowToast.reset();
        ((EditText) activity.nameDialog.findViewById(R.id.edit_input)).setText(name);
        activity.nameDialog.findViewById(R.id.positiveButton).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void eachStrokeIsTheNextStepAndTheNamedCourseIsKept() throws Exception {
        // An existing course named 小屋 gives the duplicate-name check below something to match.
        Courses.myCourse("小屋", 1700000000000L, 1);
        MakeCurseActivity activity = Robolectric.buildActivity(MakeCurseActivity.class).setup().get();
        RelativeLayout.LayoutParams canvasPlace = (RelativeLayout.LayoutParams)
                activity.findViewById(R.id.layout_create_canvas).getLayoutParams();
        // The layout rules must place the canvas below the steps gallery; RelativeLayout stores
        // the anchor view id under the BELOW rule.
        assertEquals(R.id.gallery_create_steps, canvasPlace.getRules()[RelativeLayout.BELOW]);

        // Colour buttons are found by tag, and tag 1 is expected to select
        // ColorSelectView.colors[1] for the canvas paint.
        activity.findViewById(R.id.colorselectedview_create).findViewWithTag(1).performClick();
        assertEquals(ColorSelectView.colors[1], Courses.paintOf(activity.canvasView).getColor());
        // Steps are recorded off the main thread, so after each stroke the loop waits until
        // stepsname has exactly k entries; after the loop there are three steps.
        for (int k = 1; k <= 3; k++) {
            Courses.stroke(activity.canvasView);
            final int steps = k;
            waitFor(() -> activity.painting.stepsname != null && activity.painting.stepsname.length == steps);
        }
        // Cancel takes the last step back: the picture for step 3 is removed from the work
        // directory and the gallery drops from three to two.
        activity.findViewById(R.id.layout_create_cancel).performClick();
        assertFalse(new File(DrawingConfig.getCreatingPicPath(3)).exists());
        assertEquals(2, ((Gallery) activity.findViewById(R.id.gallery_create_steps)).getCount());

        // The name must be given, legal and not taken by another of my courses.
        activity.findViewById(R.id.img_create_ok).performClick();
        assertEquals(activity.getString(R.string.makecurse_name_null), saveAs(activity, ""));
        // A slash makes the name illegal.
        assertEquals(activity.getString(R.string.makecurse_name_ilagel), saveAs(activity, "猫/狗"));
        assertEquals(activity.getString(R.string.makecurse_name_repeat), saveAs(activity, "小屋"));
        // A valid new name; its toast is not checked, but the results are checked below.
        saveAs(activity, "小鸟");

        // The saved folder's name starts with the course name followed by ';', and exactly one
        // such folder must exist.
        File[] made = new File(DrawingConfig.createdDir).listFiles((dir, name) -> name.startsWith("小鸟;"));
        assertEquals(1, made.length);
        String[] steps = made[0].list();
        // File.list gives no fixed order, so the names are sorted before comparing.
        Arrays.sort(steps);
        assertArrayEquals(new String[]{"step_1.png", "step_2.png"}, steps);
        // After saving, no work files remain in the creating directory.
        assertEquals(0, new File(DrawingConfig.creatingDir).list().length);
        assertTrue(LocalCurseActivity.needsReload);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clearEmptiesTheStepsAndTheCanvasLeftFromAnEarlierVisit() throws Exception {
        // A red picture at the step-1 path stands for a canvas left from an earlier visit, and the
        // new screen loads it onto the canvas.
        Courses.png(new File(DrawingConfig.getCreatingPicPath(1)), Color.RED);
        MakeCurseActivity activity = Robolectric.buildActivity(MakeCurseActivity.class).setup().get();
        assertEquals(Color.RED, activity.canvasView.getNowBitmap().getPixel(5, 5));

        // Clear asks first; after confirming, the gallery is GONE and the sampled pixel is 0,
        // fully transparent.
        activity.findViewById(R.id.layout_create_clear).performClick();
        Courses.dialog().findViewById(R.id.positiveButton).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.gallery_create_steps).getVisibility());
        assertEquals(0, activity.canvasView.getNowBitmap().getPixel(5, 5));
    }
}
