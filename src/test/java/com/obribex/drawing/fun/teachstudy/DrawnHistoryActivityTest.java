/*
 * Tests the drawn-history screen under Robolectric with native graphics. The test writes PNG
 * drawings into the drawn folders of a featured course (type 1) and one of my courses (type 2),
 * then opens the list screens. It checks each screen through the intents it starts, the grid
 * adapter's count and the confirm dialogs. The grid fills only after the screen has loaded, so
 * every opening waits through waitFor. setUp grants permissions and resets the painting lists, and
 * tearDown deletes every folder the tests wrote, so each test starts with no drawings on disk.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.picsshow.PicsShowActivity;
import com.obribex.drawing.util.FileNameChecker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import static com.obribex.drawing.fun.teachstudy.Courses.dialog;
import static com.obribex.drawing.fun.teachstudy.Courses.png;
import static com.obribex.drawing.BackgroundWork.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawnHistoryActivityTest {

    @Before
    public void setUp() {
        Courses.grant();
        FileNameChecker.initPaintings();
    }

    @After
    public void tearDown() {
        // Deletes the created, creating, drawn-slot, temporary zip and share folders. It also sets
        // MainApp.recentPaintings back to null and LocalCurseActivity.needsReload to false.
        Courses.clean();
    }

    /**
     * The intent's class is overwritten, so an intent caught from another screen can be replayed
     * here with all its extras. The wait ends in either outcome: the adapter is set, or the empty
     * layout is shown when there is nothing to list.
     */
    private static DrawnHistoryActivity open(Intent intent) throws InterruptedException {
        DrawnHistoryActivity activity = Robolectric.buildActivity(DrawnHistoryActivity.class,
                intent.setClass(MainApp.getInstance(), DrawnHistoryActivity.class)).setup().get();
        waitFor(() -> activity.gridView.getAdapter() != null || activity.emptyLayout.getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * Builds a fresh row from the adapter with no view to recycle, so the listeners it binds can
     * be clicked even if the grid has laid out no children.
     */
    private static View cell(DrawnHistoryActivity activity, int position) {
        GridView grid = activity.gridView;
        return grid.getAdapter().getView(position, null, grid);
    }

    @Test
    public void drawingsAreListedByCourseOpenedAndDeleted() throws Exception {
        // The file names are millisecond times, and the second file is 60000 later. Newest first,
        // it lands at position 0, which is the drawing deleted further down.
        png(new File(DrawingConfig.getDrawnDirPath(1, "小猫") + "1700000000000.png"), 0xffff0000);
        png(new File(DrawingConfig.getDrawnDirPath(1, "小猫") + "1700000060000.png"), 0xff00ff00);
        png(new File(DrawingConfig.getDrawnDirPath(2, "房子") + "1700000000000.png"), 0xff0000ff);

        // The official courses' list (from the main screen) holds only the cat.
        DrawnHistoryActivity list = open(new Intent().putExtra(DrawnHistoryActivity.EXTRA_SHOW_OFFICIAL, true));
        // With EXTRA_SHOW_OFFICIAL set, only the type-1 course is counted; the type-2 drawing is
        // left out.
        assertEquals(1, list.gridView.getAdapter().getCount());
        cell(list, 0).findViewById(R.id.layout_item_drawnhis_main_gallery).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        // The course screen is started for a result, and that intent is replayed next to open it.
        assertEquals(DrawnHistoryActivity.REQUEST_REFRESH, opened.requestCode);

        // The course's drawings, newest first; a tap opens one in the viewer.
        DrawnHistoryActivity course = open(opened.intent);
        assertEquals(2, course.gridView.getAdapter().getCount());
        cell(course, 0).findViewById(R.id.view_item_drawnhis_clicked).performClick();
        Intent viewer = shadowOf(course).getNextStartedActivity();
        assertEquals(PicsShowActivity.class.getName(), viewer.getComponent().getClassName());
        // Both sides go through File.getPath, so a trailing separator on the folder path cannot
        // make them differ.
        assertEquals(new File(DrawingConfig.getDrawnDirPath(1, "小猫")).getPath(), viewer.getStringExtra(PicsShowActivity.EXTRA_PATH));
        assertEquals(0, viewer.getIntExtra(PicsShowActivity.EXTRA_POSITION, -1));

        // Its draw button studies the course again.
        course.findViewById(R.id.img_drawnhis_drawing).performClick();
        Intent study = shadowOf(course).getNextStartedActivity();
        assertEquals(StudyActivity.class.getName(), study.getComponent().getClassName());
        assertEquals(1, study.getIntExtra(StudyActivity.EXTRA_PAINTING_TYPE, 0));
        // The painting index extra points into the featured list, and the entry it selects is the
        // course whose drawings are listed.
        assertEquals("小猫", MainApp.getInstance().getFeaturedPaintings()
                .get(study.getIntExtra(StudyActivity.EXTRA_PAINTING_INDEX, -1)).name);

        // A long press deletes that drawing.
        cell(course, 0).findViewById(R.id.view_item_drawnhis_clicked).performLongClick();
        dialog().findViewById(R.id.positiveButton).performClick();
        // The file is gone as soon as the dialog is confirmed, but the grid refreshes later, hence
        // the wait that follows.
        assertFalse(new File(DrawingConfig.getDrawnDirPath(1, "小猫") + "1700000060000.png").exists());
        waitFor(() -> course.gridView.getAdapter().getCount() == 1);

        // My own list; a long press there deletes the course's drawings.
        DrawnHistoryActivity mine = open(new Intent());
        // Opened without extras, the list counts one course even though the type-1 course still
        // holds a drawing; that course is the type-2 one whose folder the long press then removes.
        assertEquals(1, mine.gridView.getAdapter().getCount());
        cell(mine, 0).findViewById(R.id.layout_item_drawnhis_main_gallery).performLongClick();
        dialog().findViewById(R.id.positiveButton).performClick();
        // Once its only course is gone, the list shows its empty layout.
        waitFor(() -> mine.emptyLayout.getVisibility() == View.VISIBLE);
        assertFalse(new File(DrawingConfig.getDrawnDirPath(2, "房子")).exists());
    }
}
