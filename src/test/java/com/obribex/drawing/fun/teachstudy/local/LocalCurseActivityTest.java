/*
 * Robolectric test of the local course list screen, with two courses made through the Courses
 * helper before LocalCurseActivity starts. It checks that the first adapter row holds the add tile
 * and then both courses, newer first. It checks that the tiles start the course maker and the
 * study screen, and that a long press with confirmation deletes a course. It also checks that
 * setting the static needsReload flag before a pause and resume brings a newly made course into
 * the list. Because list updates land asynchronously, waitFor polls until the expected name shows.
 */
package com.obribex.drawing.fun.teachstudy.local;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.teachstudy.Courses;
import com.obribex.drawing.fun.teachstudy.StudyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static com.obribex.drawing.BackgroundWork.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode lets the screens under test draw real bitmaps while the test runs on the
 * JVM.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocalCurseActivityTest {

    /**
     * Each test runs between Courses.grant here and Courses.clean in tearDown, so courses made by
     * one test are set up and torn down around it alone.
     */
    @Before
    public void setUp() {
        Courses.grant();
    }

    @After
    public void tearDown() {
        Courses.clean();
    }

    /**
     * Reads the text of the TextView with the given id inside one adapter row; a
     * ClassCastException follows if the id names another kind of view.
     */
    private static String name(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void myCoursesShowInRowsOfThreeToOpenDeleteAndReload() throws Exception {
        // The second course gets the larger time value, and the assertions below expect it to be
        // listed first after the add tile.
        Courses.myCourse("小屋", 1700000000000L, 2);
        File boat = Courses.myCourse("小船", 1700000100000L, 3);
        ActivityController<LocalCurseActivity> controller = Robolectric.buildActivity(LocalCurseActivity.class).setup();
        LocalCurseActivity activity = controller.get();

        // The add tile comes first, then the newest course.
        assertEquals(1, activity.adapter.getCount());
        // All three tiles fit in one row, so the count is 1 and the two courses sit in slots 2 and
        // 3.
        View row = activity.adapter.getView(0, null, null);
        assertEquals("小船", name(row, R.id.text_item_local_name2));
        assertEquals("小屋", name(row, R.id.text_item_local_name3));
        // Slot 1 is the add tile, which starts MakeCurseActivity.
        row.findViewById(R.id.layout_item_local_normal1).performClick();
        assertEquals(MakeCurseActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The captured intent is fed to a real StudyActivity, so the check covers what the study
        // screen reads from it as well as which screen is started.
        row.findViewById(R.id.layout_item_local_normal2).performClick();
        Intent study = shadowOf(activity).getNextStartedActivity();
        StudyActivity studyScreen = Robolectric.buildActivity(StudyActivity.class, study).setup().get();
        assertEquals("小船", ((TextView) studyScreen.findViewById(R.id.text_drawing_title)).getText().toString());

        // A long press opens a confirmation dialog; once confirmed, the course directory returned
        // earlier is gone, and the list refresh is awaited because it arrives later.
        row.findViewById(R.id.layout_item_local_normal2).performLongClick();
        Courses.dialog().findViewById(R.id.positiveButton).performClick();
        assertFalse(boat.exists());
        waitFor(() -> "小屋".equals(name(activity.adapter.getView(0, null, null), R.id.text_item_local_name2)));

        // A course made meanwhile shows once the screen is back.
        Courses.myCourse("小鱼", 1700000200000L, 1);
        // The flag is the one MakeCurseActivity sets after saving a course (see
        // MakeCurseActivityTest); pause then resume stands in for coming back from that screen.
        LocalCurseActivity.needsReload = true;
        controller.pause().resume();
        waitFor(() -> "小鱼".equals(name(activity.adapter.getView(0, null, null), R.id.text_item_local_name2)));
    }
}
