/*
 * Tests the study screen under Robolectric with native graphics. study() builds the screen from a
 * course type and index: type 1 picks from the featured paintings, and type 2 from my courses
 * written with Courses.myCourse. Strokes are sent as touch events. Results are read from the
 * screen's fields and views, from DrawingPrefs, from the latest dialog or popup, and from the
 * intents the screen starts. The screen saves and loads on other threads, so the tests wait
 * through waitFor where a dialog, popup or file comes later. tearDown removes every folder written
 * and resets the shared static state.
 */
package com.obribex.drawing.fun.teachstudy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.Painting;
import com.obribex.drawing.fun.picsshow.CropImgNewActivity;
import com.obribex.drawing.fun.teachstudy.local.LocalCurseActivity;
import com.obribex.drawing.util.FileNameChecker;
import com.obribex.drawing.util.PhoneUtil;
import com.obribex.drawing.view.ColorSelectView;
import com.obribex.drawing.view.ShareMenu;
import com.obribex.drawing.view.SharePopupWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.obribex.drawing.fun.teachstudy.Courses.dialog;
import static com.obribex.drawing.fun.teachstudy.Courses.stroke;
import static com.obribex.drawing.BackgroundWork.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudyActivityTest {

    @Before
    public void setUp() {
        Courses.grant();
        FileNameChecker.initPaintings();
    }

    @After
    public void tearDown() {
        Courses.clean();
    }

    /** The study screen as the course lists start it. */
    static ActivityController<StudyActivity> study(int type, int index) {
        // setup() runs create, start and resume, so the returned screen is already showing or,
        // after a failed setup, finishing.
        Intent intent = new Intent(MainApp.getInstance(), StudyActivity.class)
                .putExtra(StudyActivity.EXTRA_PAINTING_INDEX, index)
                .putExtra(StudyActivity.EXTRA_PAINTING_TYPE, type);
        return Robolectric.buildActivity(StudyActivity.class, intent).setup();
    }

    private static void strokes(StudyActivity activity, int n) {
        for (int i = 0; i < n; i++) {
            stroke(activity.drawingView);
        }
    }

    @Test
    public void featuredCourseOpensWithItsStepsInTheGallery() {
        // Index 0 of the featured paintings is the course the type-1 study with index 0 opens.
        Painting course = MainApp.getInstance().getFeaturedPaintings().get(0);
        StudyActivity activity = study(1, 0).get();

        // onCreate closes the screen on any error, so a running screen means the setup went through.
        assertFalse(activity.isFinishing());
        assertEquals(course.name,
                ((TextView) activity.findViewById(R.id.text_drawing_title)).getText().toString());
        Gallery steps = activity.findViewById(R.id.gallery_drawing_steps);
        // Gallery items are step names, read from the adapter one by one.
        String[] shown = new String[steps.getCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = (String) steps.getAdapter().getItem(i);
        }
        assertArrayEquals(course.stepsname, shown);

        // The finished picture lies faintly under the canvas; each stroke moves the gallery to the
        // next step, and past the last one the "+n" panel shows.
        assertEquals(50, activity.bgImage.getImageAlpha());
        stroke(activity.drawingView);
        assertEquals(1, steps.getSelectedItemPosition());
        assertEquals(View.VISIBLE, activity.bgImage.getVisibility());
        strokes(activity, shown.length);
        assertEquals(View.VISIBLE, activity.afterDrawingLayout.getVisibility());
        assertEquals(View.GONE, activity.bgImage.getVisibility());
        assertEquals("+1", activity.continueText.getText().toString());
    }

    @Test
    public void undoClearAndColourWorkOnTheCanvas() throws Exception {
        StudyActivity activity = study(1, 0).get();
        Gallery steps = activity.findViewById(R.id.gallery_drawing_steps);
        // Undo with nothing drawn shows a toast and does nothing else.
        activity.findViewById(R.id.layout_drawing_cancel).performClick();
        assertEquals(activity.getString(R.string.studyactivity_cannot_cancel), ShadowToast.getTextOfLatestToast());
        strokes(activity, 2);

        // After two strokes, undo leaves one stroke and moves the gallery back one step, to
        // position 1.
        activity.findViewById(R.id.layout_drawing_cancel).performClick();
        assertEquals(1, activity.drawingView.getCount());
        assertEquals(1, steps.getSelectedItemPosition());

        // Clearing takes effect only after the dialog's confirm, and it sends the gallery back to
        // the first step.
        activity.findViewById(R.id.layout_drawing_clear).performClick();
        dialog().findViewById(R.id.positiveButton).performClick();
        assertEquals(0, activity.drawingView.getCount());
        assertEquals(0, steps.getSelectedItemPosition());

        // A tapped colour is kept for every stroke; tapped again, each stroke takes the next colour.
        View blue = activity.colorSelectView.findViewWithTag(4);
        blue.performClick();
        strokes(activity, 2);
        assertEquals(ColorSelectView.colors[4], Courses.paintOf(activity.drawingView).getColor());
        blue.performClick();
        // The paint's colour before the stroke, to compare against after it.
        int first = Courses.paintOf(activity.drawingView).getColor();
        stroke(activity.drawingView);
        assertNotEquals(first, Courses.paintOf(activity.drawingView).getColor());
    }

    @Test
    public void paintPanelSetsTheStyleAndTheWidth() throws Exception {
        StudyActivity activity = study(1, 0).get();
        activity.findViewById(R.id.layout_drawing_paint).performClick();
        // The panel is a popup window, and the test waits until one exists.
        waitFor(() -> shadowOf(MainApp.getInstance()).getLatestPopupWindow() != null);
        View panel = shadowOf(MainApp.getInstance()).getLatestPopupWindow().getContentView();

        // The second style is "square": flat ends.
        ((ViewGroup) panel.findViewById(R.id.layout_slide_paintefficiency)).getChildAt(1).performClick();
        SeekBar size = panel.findViewById(R.id.seekbar_slide);
        // Progress 19 becomes width 20 in the preferences: progress + 1. The stop-tracking call is
        // made by hand, since setProgress does not call it.
        size.setProgress(19);
        shadowOf(size).getOnSeekBarChangeListener().onStopTrackingTouch(size);

        Paint paint = Courses.paintOf(activity.drawingView);
        assertEquals(Paint.Cap.BUTT, paint.getStrokeCap());
        // Style ids follow child order, so the second child is id 1.
        assertEquals(1, DrawingPrefs.newInstance().getPaintEffeiciencyId());
        assertEquals(20, DrawingPrefs.newInstance().getPaintWidth());
        // The next study starts with both.
        Paint next = Courses.paintOf(study(1, 0).get().drawingView);
        assertEquals(Paint.Cap.BUTT, next.getStrokeCap());
        assertEquals(paint.getStrokeWidth(), next.getStrokeWidth(), 0.01f);
    }

    @Test
    public void backgroundComesFromAPresetTheCameraOrTheGalleryThroughTheCropScreen() throws Exception {
        // A preset chosen earlier is kept when the screen opens (random presets stop at 16).
        DrawingPrefs.newInstance().setDrawingBgId(20);
        StudyActivity activity = study(1, 0).get();
        // Opening the screen does not replace the stored preset 20 with a random one.
        assertEquals(20, DrawingPrefs.newInstance().getDrawingBgId());
        ShadowActivity shadow = shadowOf(activity);
        // The camera and gallery paths need external storage to report as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The app's folders were fixed by the first test; the file provider must share them.
        ShadowEnvironment.setExternalStorageDirectory(new File(DrawingConfig.externalRootDir).getParentFile().toPath());
        activity.findViewById(R.id.layout_drawing_bg).performClick();
        waitFor(() -> shadowOf(MainApp.getInstance()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(MainApp.getInstance()).getLatestPopupWindow();
        ViewGroup thumbs = popup.getContentView().findViewById(R.id.layout_slidebg_images);
        ((ViewGroup) thumbs.getChildAt(1)).getChildAt(0).performClick();
        // The second thumbnail, at index 1, is preset id 2.
        assertEquals(2, DrawingPrefs.newInstance().getDrawingBgId());

        // Camera: the photo is written where the crop screen then reads it.
        popup.getContentView().findViewById(R.id.layout_slidebg_camera).performClick();
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The photo must be on disk at captureTempPath before the result arrives, because the
        // screen sends that file on to the crop screen.
        Courses.png(new File(DrawingConfig.captureTempPath), 0xff00ff00);
        // The camera result carries no data; the screen goes by the file.
        shadow.receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        CropImgNewActivity cropScreen = Robolectric.buildActivity(CropImgNewActivity.class, crop).setup().get();
        cropScreen.findViewById(R.id.img_crop_ok).performClick();
        assertTrue(new File(DrawingConfig.cropedPath).exists());
        // The crop screen's own result code is forwarded. The id -1 then marks the cropped picture
        // as the background.
        shadow.receiveResult(crop, shadowOf(cropScreen).getResultCode(), null);
        assertEquals(-1, DrawingPrefs.newInstance().getDrawingBgId());

        // Gallery: the picked picture goes to the same crop screen.
        popup.getContentView().findViewById(R.id.layout_slidebg_gallery).performClick();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked picture comes back as a content URI in the result's data.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop2 = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CropImgNewActivity.class.getName(), crop2.getComponent().getClassName());
        // The URI is passed on as a string extra.
        assertEquals("content://media/external/images/media/7", crop2.getStringExtra("img_uri"));
    }

    @Test
    public void savedDrawingGoesToTheCourseFolderWithItsDialog() throws Exception {
        StudyActivity activity = study(1, 0).get();
        // Drawings of a type-1 course go to that course's drawn folder.
        File drawn = new File(DrawingConfig.getDrawnDirPath(1, activity.painting.name));
        strokes(activity, 4);

        activity.findViewById(R.id.btn_drawing_finish).performClick();
        // Saving finishes on another thread, so the test waits until the dialog field is set.
        waitFor(() -> activity.saveSuccessDialog != null);
        assertEquals(1, drawn.list().length);
        // Continue keeps the drawing.
        activity.saveSuccessDialog.findViewById(R.id.third_button).performClick();
        assertEquals(4, activity.drawingView.getCount());

        // Cleared so the next wait sees the new dialog rather than the old one.
        activity.saveSuccessDialog = null;
        activity.findViewById(R.id.btn_drawing_finish).performClick();
        waitFor(() -> activity.saveSuccessDialog != null);
        Dialog saved = activity.saveSuccessDialog;
        // The negative button opens the share menu, but the dialog stays open for the next click.
        saved.findViewById(R.id.negativeButton).performClick();
        waitFor(() -> shadowOf(MainApp.getInstance()).getLatestPopupWindow() instanceof ShareMenu);
        // OK starts a new drawing of the course.
        saved.findViewById(R.id.positiveButton).performClick();
        assertEquals(0, activity.drawingView.getCount());
        assertEquals(View.GONE, activity.afterDrawingLayout.getVisibility());
        // The result is held in the field until the screen finishes.
        assertEquals(Activity.RESULT_OK, activity.resultCode);
    }

    @Test
    public void exitAsksToSaveAfterTheLastStepAndToLeaveMidway() throws Exception {
        StudyActivity activity = study(1, 0).get();
        stroke(activity.drawingView);
        // After one stroke the drawing is mid-way, so back asks to leave or continue.
        activity.onBackPressed();
        // Mid-drawing: leave or continue.
        assertEquals(activity.getString(R.string.studyactivity_drawing_continue),
                ((TextView) dialog().findViewById(R.id.negativeButton)).getText().toString());
        dialog().findViewById(R.id.negativeButton).performClick();
        // Continue keeps the screen open.
        assertFalse(activity.isFinishing());

        // Four strokes in all reach past the last step, so the dialog now offers to save.
        strokes(activity, 3);
        activity.findViewById(R.id.layout_drawing_back).performClick();
        // After the last step: save, don't save or cancel.
        dialog().findViewById(R.id.positiveButton).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Saving from the exit dialog writes one drawing and returns RESULT_OK.
        assertEquals(1, new File(DrawingConfig.getDrawnDirPath(1, activity.painting.name)).list().length);
    }

    @Test
    public void featuredCourseMenuSharesShowsInfoAndOpensHistory() throws Exception {
        StudyActivity activity = study(1, 0).get();
        activity.findViewById(R.id.img_drawing_moreopera).performClick();
        ListView menu = shadowOf(MainApp.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.list_popup);
        // A featured course's menu has a single entry, the share item.
        assertEquals(1, menu.getAdapter().getCount());
        menu.getAdapter().getView(0, null, menu).findViewById(R.id.text_popup_list_item).performClick();
        waitFor(() -> shadowOf(MainApp.getInstance()).getLatestPopupWindow() instanceof SharePopupWindow);
        // Sharing first writes one file to the temporary share folder.
        assertEquals(1, new File(DrawingConfig.tempShareDir).list().length);

        // Making the course come from this device adds the closing "mine" line to the info text.
        activity.painting.fromdevice = PhoneUtil.getDeviceId2(MainApp.getInstance());
        activity.findViewById(R.id.img_drawing_info).performClick();
        String info = Courses.message();
        assertTrue(info, info.contains(activity.painting.name) && info.contains(activity.painting.fromname));
        // A course published from this device says so.
        assertTrue(info, info.endsWith("\n\n" + activity.getString(R.string.studyactivity_curse_mine)));

        activity.findViewById(R.id.img_drawing_history).performClick();
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(DrawnHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(activity.painting.name, history.getStringExtra(DrawnHistoryActivity.EXTRA_NAME));
        // The history screen is opened with the course's name and type 1.
        assertEquals(1, history.getIntExtra(DrawnHistoryActivity.EXTRA_TYPE, 0));
    }

    @Test
    public void myCourseIsDeletedFromItsMenuWithItsDrawings() throws Exception {
        File course = Courses.myCourse("房子", 1700000000000L, 2);
        // One drawing is written so the test can check that the drawn folder goes with the course.
        File drawings = Courses.png(new File(DrawingConfig.getDrawnDirPath(2, "房子") + "1.png"), 0).getParentFile();
        StudyActivity activity = study(2, 0).get();
        activity.findViewById(R.id.img_drawing_moreopera).performClick();
        ListView menu = shadowOf(MainApp.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.list_popup);
        // For my courses, the menu's second entry deletes the course.
        menu.getAdapter().getView(1, null, menu).findViewById(R.id.text_popup_list_item).performClick();

        String message = Courses.message();
        assertTrue(message, message.startsWith(activity.getString(R.string.studyactivity_deletecurse_sure)));
        dialog().findViewById(R.id.positiveButton).performClick();
        // Confirming removes the course folder and its drawings, flags the list for reload and
        // closes the screen.
        assertFalse(course.exists());
        assertFalse(drawings.exists());
        assertTrue(LocalCurseActivity.needsReload);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void myCourseWithAStepMissingClosesAndHasTheListReloaded() throws Exception {
        File course = Courses.myCourse("房子", 1700000000000L, 2);
        // With step 1 missing, setup fails. The screen finishes at once and flags my course list
        // for reload.
        new File(course, "step_1.png").delete();
        assertTrue(study(2, 0).get().isFinishing());
        assertTrue(LocalCurseActivity.needsReload);
    }
}
