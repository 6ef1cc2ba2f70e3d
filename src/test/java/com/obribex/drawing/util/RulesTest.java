/*
 * Covers several small rules: FileComparator's number and name orders, the units TimeUtil.timeAgo
 * picks, DrawingPrefs values surviving between instances, and FileNameChecker.listPaintings
 * reading a saved course folder back as a Painting.
 */
package com.obribex.drawing.util;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.bean.Painting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void fileComparatorSortsByNumberAfterUnderscoreNotByText() {
        File[] files = {new File("step_10.png"), new File("step_2.png"), new File("step_1.png")};
        // Sorting by number compares the digits after the underscore as numbers, so with true the
        // order is 1, 2, 10.
        Arrays.sort(files, new FileComparator(true, FileComparator.SORT_BY_NUMBER));
        assertEquals("step_1.png", files[0].getName());
        assertEquals("step_10.png", files[2].getName());
        // Sorting by name compares text, and false reverses it. As strings "step_2.png" >
        // "step_10.png" > "step_1.png", so step_2 comes first.
        Arrays.sort(files, new FileComparator(false, FileComparator.SORT_BY_NAME));
        assertEquals("step_2.png", files[0].getName());
    }

    @Test
    public void timeAgoUsesLargestUnitReached() {
        long now = System.currentTimeMillis();
        // Thirty seconds gives "刚刚". Ninety minutes gives 1 hour and fifty hours gives 2 days, so
        // the count in the largest unit reached is rounded down.
        assertEquals("刚刚", TimeUtil.timeAgo(now - 30 * 1000L));
        assertEquals("1小时前", TimeUtil.timeAgo(now - 90 * 60 * 1000L));
        assertEquals("2天前", TimeUtil.timeAgo(now - 50 * 3600 * 1000L));
    }

    @Test
    public void prefsAreKeptAcrossInstances() {
        // Each newInstance reads the same stored values, so a mark or name written through one
        // instance is seen by the next.
        assertFalse(DrawingPrefs.newInstance().isUserPp1());
        DrawingPrefs.newInstance().markUserPp1();
        DrawingPrefs.newInstance().setAuthorName("小明");
        assertTrue(DrawingPrefs.newInstance().isUserPp1());
        assertEquals("小明", DrawingPrefs.newInstance().getAuthorName());
    }

    @Test
    public void savedCourseIsListedWithItsStepsInOrder() throws Exception {
        // The folder name joins the course name and a millisecond timestamp with ";", and
        // listPaintings splits it into name and fromtime.
        String folder = "树;1700000000000";
        // Eleven steps make numeric order visible: text order would put steps 10 and 11 before 2.
        // The last step also serves as the painting's picture.
        for (int k = 1; k <= 11; k++) {
            File step = new File(DrawingConfig.getCreatedPicPath(folder, k));
            step.getParentFile().mkdirs();
            new FileOutputStream(step).close();
        }
        ArrayList<Painting> list = FileNameChecker.listPaintings();
        assertEquals(1, list.size());
        Painting p = list.get(0);
        assertEquals("树", p.name);
        assertEquals("1700000000000", p.fromtime);
        assertEquals(2, p.type);
        assertEquals(11, p.stepsname.length);
        assertEquals(DrawingConfig.getCreatedPicPath(folder, 2), p.stepsname[1]);
        assertEquals(DrawingConfig.getCreatedPicPath(folder, 11), p.picPathname);
    }
}
