package com.obribex.drawing.fun.teachstudy;

import android.content.Intent;
import android.widget.Gallery;
import android.widget.TextView;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.Painting;
import com.obribex.drawing.util.FileNameChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class StudyActivityTest {

    @Test
    public void featuredCourseOpensWithItsStepsInTheGallery() {
        FileNameChecker.initPaintings();
        Painting course = MainApp.getInstance().getFeaturedPaintings().get(0);
        Intent intent = new Intent(MainApp.getInstance(), StudyActivity.class)
                .putExtra(StudyActivity.EXTRA_PAINTING_INDEX, 0)
                .putExtra(StudyActivity.EXTRA_PAINTING_TYPE, 1);

        StudyActivity activity = Robolectric.buildActivity(StudyActivity.class, intent).setup().get();

        // onCreate closes the screen on any error, so a running screen means the setup went through.
        assertFalse(activity.isFinishing());
        assertEquals(course.name,
                ((TextView) activity.findViewById(R.id.text_drawing_title)).getText().toString());
        Gallery steps = activity.findViewById(R.id.gallery_drawing_steps);
        String[] shown = new String[steps.getCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = (String) steps.getAdapter().getItem(i);
        }
        assertArrayEquals(course.stepsname, shown);
    }
}
