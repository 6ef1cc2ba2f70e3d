/*
 * Robolectric tests that use the sketch screen through its controls, with native graphics for
 * pixel checks. Helpers send strokes through dispatchTouchEvent and find popup views in any window
 * by id or text, polling the main looper. They pick items from the two-row menus, move seek bars
 * and write test pictures. The tests cover opening from the menu or on a picture, pens, colour,
 * width and opacity, eraser, clear, undo, backgrounds, grid and full screen, saving to PNG,
 * mailing the upload, and auto-save. Files the screen writes are removed after each test.
 */
package com.obribex.drawing.fun.sketcher;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.main.DrawingOnPicSelectActivity;
import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.fun.picsshow.BgPicsPickActivity;
import com.obribex.drawing.fun.picsshow.CropImgNewActivity;
import com.obribex.drawing.view.CheckDialog;
import com.obribex.drawing.view.PaintEfficiencyMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SketcherDrawingActivityTest {

    /**
     * JUnit makes a new instance for each test, so this snapshot is taken just before each test
     * runs. The cleanup then deletes only files that appeared during that test.
     */
    private final Set<String> sketcherFilesBefore = list(DrawingConfig.sketcherDir);

    /** Removes the drawings and pictures the screen wrote, since their folders outlive a test. */
    @After
    public void deleteWrittenFiles() {
        // Only names absent from the snapshot are deleted. The fixed crop and capture paths are
        // deleted every time.
        for (String name : list(DrawingConfig.sketcherDir)) {
            if (!sketcherFilesBefore.contains(name)) {
                new File(DrawingConfig.sketcherDir, name).delete();
            }
        }
        new File(DrawingConfig.cropedPracticeBgPath).delete();
        new File(DrawingConfig.captureTempPath).delete();
    }

    private static Set<String> list(String dir) {
        // File.list returns null when the folder does not exist, which is treated as an empty set.
        String[] names = new File(dir).list();
        return new HashSet<>(names == null ? Arrays.<String>asList() : Arrays.asList(names));
    }

    private static SketcherDrawingActivity start(Intent intent) {
        return Robolectric.buildActivity(SketcherDrawingActivity.class, intent).setup().get();
    }

    /** A finger stroke across the surface, delivered the way the window delivers touches. */
    private static void stroke(DrawingSurface surface, float x0, float y0, float x1, float y1) {
        // dispatchTouchEvent sends events through the view's full dispatch, as the window would,
        // rather than calling onTouchEvent directly.
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            surface.dispatchTouchEvent(MotionEvent.obtain(0, i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 11, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    private static View find(View view, int id, String text) {
        // A depth-first search. A non-zero id matches on the view id, and an id of 0 matches any
        // TextView whose text equals the given text; the first match in child order wins.
        if (id != 0 ? view.getId() == id
                : view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The shown view with this id (or, for id 0, this text) in any window: the popups build their
     * items on a thread, then show on the main looper.
     */
    private static View shown(int id, String text) throws InterruptedException {
        // The shadow window manager lists the root views of every window, including popups that
        // are not part of the activity's layout.
        ShadowWindowManagerImpl windows = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        // The loop tries up to 200 times, 20 ms apart, about 4 s in all, idling the main looper
        // each time so posted show calls run. A match only counts once it is actually shown.
        for (int tries = 0; tries < 200; tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (View window : windows.getViews()) {
                View found = find(window, id, text);
                if (found != null && found.isShown()) {
                    return found;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("not shown: " + (id != 0 ? id : text));
    }

    /** Item i of the two-row menus (brush styles, grid sizes). */
    private static void pickFromRows(int i, int perRow) throws InterruptedException {
        // Waiting for the second row first ensures both rows are built. Item i is then child i %
        // perRow of row 1 when i < perRow, otherwise of row 2. For example, with perRow 4, i = 5
        // is child 1 of row 2.
        shown(R.id.layout_slide_paintefficiency2, null);
        ViewGroup row = (ViewGroup) shown(i < perRow
                ? R.id.layout_slide_paintefficiency1 : R.id.layout_slide_paintefficiency2, null);
        row.getChildAt(i % perRow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the seek bar of the open width or opacity panel and lets go. */
    private static void slideTo(int progress) throws InterruptedException {
        SeekBar bar = (SeekBar) shown(R.id.seekbar_slide, null);
        // Setting the progress is followed by a start and stop of tracking, as a finger lift would
        // give, so a listener that acts on release sees the new value.
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStartTrackingTouch(bar);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    /** Picks the named preset colour in the open colour picker and accepts it. */
    private static void pickColour(String name) throws InterruptedException {
        ((View) shown(0, name).getParent()).performClick();
        shown(R.id.picker_button_accept, null).performClick();
    }

    private static void writePicture(String path) throws Exception {
        // A 40 × 30 solid green PNG. Parent folders are created first, since the target paths may
        // not exist yet.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GREEN);
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static CheckDialog awaitSaveDialog() throws InterruptedException {
        // The loop polls for up to 250 × 20 ms = 5 s, because the save finishes off the main
        // thread before its dialog is posted.
        for (int tries = 0; tries < 250; tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowDialog.getLatestDialog() instanceof CheckDialog) {
                return (CheckDialog) ShadowDialog.getLatestDialog();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no save dialog");
    }

    private static boolean isPictureShown(SketcherDrawingActivity activity) {
        // An intrinsic width above 1 is taken to mean a bitmap background is shown; a plain colour
        // background fails this check.
        return ((ImageView) activity.findViewById(R.id.img_sketcher_main_bg)).getDrawable().getIntrinsicWidth() > 1;
    }

    @Test
    public void opensFromTheCreateMenuAndOnAPictureToDrawOnOrToEdit() throws Exception {
        // The storage permission is granted first, so opening the create menu is not interrupted
        // by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        main.findViewById(R.id.layout_main_tab_add).performClick();
        shown(R.id.layout_popmenu_drawing_sketcher, null).performClick();
        assertEquals(SketcherDrawingActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A picture shared to the app: the mode chooser passes it on, the screen crops it first.
        File shared = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shared.png");
        writePicture(shared.getPath());
        DrawingOnPicSelectActivity chooser = Robolectric.buildActivity(DrawingOnPicSelectActivity.class,
                new Intent(Intent.ACTION_SEND).setType("image/png")
                        .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared))).setup().get();
        chooser.findViewById(R.id.text_drawingselect_sketcher).performClick();
        // Opening on a shared picture must first ask for a crop of that picture's URI. The
        // background appears only after the crop result comes back with the cropped file in place.
        SketcherDrawingActivity onPicture = start(shadowOf(chooser).getNextStartedActivity());
        ShadowActivity.IntentForResult crop = shadowOf(onPicture).getNextStartedActivityForResult();
        assertEquals(CropImgNewActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(Uri.fromFile(shared).toString(), crop.intent.getStringExtra("img_uri"));
        writePicture(DrawingConfig.cropedPracticeBgPath);
        shadowOf(onPicture).receiveResult(crop.intent, Activity.RESULT_OK, null);
        assertTrue(isPictureShown(onPicture));
        // Leaving a screen opened on a picture goes to the main screen's fourth tab.
        onPicture.findViewById(R.id.layout_sketcher_back).performClick();
        assertEquals(3, shadowOf(onPicture).getNextStartedActivity().getIntExtra("show_item", 0));

        // A picture of the gallery opened to edit is the background at once.
        SketcherDrawingActivity editing = start(new Intent().putExtra("edit_pic_path", shared.getPath()));
        assertTrue(isPictureShown(editing));
        assertEquals(shared.getPath(), editing.bgFilePath);
    }

    @Test
    public void eachBrushOfTheMenuDrawsInTheChosenPenAndComesBackNextStart() throws Exception {
        SketcherDrawingActivity activity = start(new Intent());
        DrawingSurface surface = activity.getDrawingSurface();
        // Styles are shown four per row. Each stroke goes on its own line, y = 40 + 20 i, and the
        // count rises by one per style.
        for (int i = 0; i < PaintEfficiencyMenu.PAINT_STYLES.length; i++) {
            activity.findViewById(R.id.layout_sketcher_bottom_efficiency).performClick();
            pickFromRows(i, 4);
            assertEquals(PaintEfficiencyMenu.PAINT_STYLES[i].name(), DrawingPrefs.newInstance().getSketcherPaintType());
            stroke(surface, 20, 40 + 20 * i, 200, 40 + 20 * i);
            assertEquals(i + 1, surface.getCount());
        }
        // The last style (ribbon) is back, with its icon, on the next start.
        SketcherDrawingActivity next = start(new Intent());
        // The new activity reads the stored style, so its button must show the icon at the same
        // index as that last style.
        assertEquals(PaintEfficiencyMenu.ICONS[PaintEfficiencyMenu.PAINT_STYLES.length - 1], shadowOf(
                ((ImageView) next.findViewById(R.id.img_sketcher_bottom_efficiency)).getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.layout_sketcher_bottom_efficiency).performClick();
        pickFromRows(0, 4);
        activity.findViewById(R.id.layout_sketcher_bottom_color).performClick();
        pickColour("艳红");
        activity.findViewById(R.id.layout_sketcher_bottom_width).performClick();
        // Progress 9 shows as width "10", so the label is the progress plus 1. Opacity progress 40
        // shows as "40%".
        slideTo(9);
        activity.findViewById(R.id.layout_sketcher_bottom_alpha).performClick();
        slideTo(40);
        assertEquals("10", ((TextView) activity.findViewById(R.id.text_sketcher_bottom_width)).getText().toString());
        assertEquals("40%", ((TextView) activity.findViewById(R.id.text_sketcher_bottom_alpha)).getText().toString());

        surface.getBitmap().eraseColor(Color.TRANSPARENT);
        stroke(surface, 20, 300, 200, 300);
        // 艳红 #CC3536 at 60 % opacity, 10 px wide (mdpi); x=119 lies between two segments' caps.
        int pixel = surface.getBitmap().getPixel(119, 300);
        // 60 % opacity gives 255 × 60 / 100 = 153 alpha, checked to ±2. At 10 px wide, y = 304 is
        // 4 px from the centre and inside the line, while y = 307 is 7 px away and outside it.
        assertEquals(153, Color.alpha(pixel), 2);
        assertEquals(0xCC, Color.red(pixel), 2);
        assertNotEquals(0, surface.getBitmap().getPixel(119, 304));
        assertEquals(0, surface.getBitmap().getPixel(119, 307));
    }

    @Test
    public void eraserWithItsWidthRubsOutThenClearEmptiesTheCanvas() throws Exception {
        SketcherDrawingActivity activity = start(new Intent());
        DrawingSurface surface = activity.getDrawingSurface();
        stroke(surface, 20, 100, 300, 100);
        assertNotEquals(0, surface.getBitmap().getPixel(150, 100));

        activity.findViewById(R.id.layout_sketcher_eraser).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Turning the eraser on shows its own tab row with a separate width control.
        assertEquals(View.VISIBLE, activity.eraserTabsLayout.getVisibility());
        activity.findViewById(R.id.layout_sketcher_bottom_eraser_width).performClick();
        // Progress 29 gives width 30, so it reaches 15 px each side of x = 150.
        slideTo(29);
        assertEquals("30", ((TextView) activity.findViewById(R.id.text_sketcher_bottom_width_eraser)).getText().toString());
        stroke(surface, 150, 50, 150, 150);
        // 30 px wide: 12 px beside the eraser's path is gone, 20 px beside it is kept.
        assertEquals(0, surface.getBitmap().getPixel(162, 100));
        assertEquals(0, surface.getBitmap().getPixel(150, 100));
        assertNotEquals(0, surface.getBitmap().getPixel(170, 100));
        // Erasing did not add a step; the count is still 1 from the first stroke.
        assertEquals(1, surface.getCount());

        activity.findViewById(R.id.layout_sketcher_eraser).performClick();
        assertFalse(surface.isEraserOn());
        activity.findViewById(R.id.layout_sketcher_clear).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.positiveButton).performClick();
        assertEquals(0, surface.getCount());
        assertEquals(0, surface.getBitmap().getPixel(170, 100));
        // A second clear on an empty canvas only shows a toast and opens no dialog.
        activity.findViewById(R.id.layout_sketcher_clear).performClick();
        assertEquals(activity.getString(R.string.drawing_nodrawing_cannotclear), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void undoNeedsAStepAndTakesTheStrokeBack() {
        SketcherDrawingActivity activity = start(new Intent());
        DrawingSurface surface = activity.getDrawingSurface();

        // Undo with no steps shows a toast, and then one stroke is taken back, bringing the count
        // to 0.
        activity.findViewById(R.id.layout_sketcher_cancel).performClick();
        assertEquals(activity.getString(R.string.drawing_cannot_cancel), ShadowToast.getTextOfLatestToast());

        stroke(surface, 20, 50, 120, 50);
        activity.findViewById(R.id.layout_sketcher_cancel).performClick();

        assertEquals(0, surface.getCount());
    }

    @Test
    public void backgroundFromColourPictureCameraOrGallery() throws Exception {
        // The external root is set to the parent of the app's fixed folder. Clearing
        // FileProvider's static sCache map through reflection makes it read its roots again
        // against this directory when the camera URI is built.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The app's folders were fixed by the first test of the run: the camera's file provider
        // must find them in external storage, and read its roots afresh.
        ShadowEnvironment.setExternalStorageDirectory(new File(DrawingConfig.externalRootDir).getParentFile().toPath());
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SketcherDrawingActivity activity = start(new Intent());
        // Item 0 of the background menu picks a colour; items 1 to 3 are the background-picture
        // screen, the gallery and the camera, in that order, matching sources.
        String[] items = activity.getResources().getStringArray(R.array.practice_bg_items);

        activity.findViewById(R.id.layout_sketcher_bg).performClick();
        ((View) shown(0, items[0]).getParent()).performClick();
        pickColour("艳红");
        assertEquals(0xFFCC3536, DrawingPrefs.newInstance().getSketcherBgColor());
        assertFalse(isPictureShown(activity));

        // Background pictures, camera (then crop) and gallery (then crop) each end in the
        // cropped picture.
        String[] sources = {BgPicsPickActivity.class.getName(), Intent.ACTION_PICK, MediaStore.ACTION_IMAGE_CAPTURE};
        ImageView thumbnail = activity.findViewById(R.id.img_sketcher_bg);
        // Item 1 returns a cropped picture directly. Items 2 and 3 first return a captured or
        // picked file, which then leads to a crop request. Every path ends with the cropped file
        // being shown and a new thumbnail drawable.
        for (int i = 1; i <= 3; i++) {
            Drawable before = thumbnail.getDrawable();
            activity.findViewById(R.id.layout_sketcher_bg).performClick();
            ((View) shown(0, items[i]).getParent()).performClick();
            ShadowActivity.IntentForResult source = shadowOf(activity).getNextStartedActivityForResult();
            Intent intent = source.intent;
            assertEquals(sources[i - 1], intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction());
            if (i > 1) {
                writePicture(DrawingConfig.captureTempPath);
                shadowOf(activity).receiveResult(intent, Activity.RESULT_OK,
                        new Intent().setData(Uri.fromFile(new File(DrawingConfig.captureTempPath))));
                intent = shadowOf(activity).getNextStartedActivityForResult().intent;
                assertEquals(CropImgNewActivity.class.getName(), intent.getComponent().getClassName());
            }
            writePicture(DrawingConfig.cropedPracticeBgPath);
            shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
            assertTrue(isPictureShown(activity));
            assertNotSame(before, thumbnail.getDrawable());
        }
        // After all three sources, the background path is the fixed cropped-picture path.
        assertEquals(DrawingConfig.cropedPracticeBgPath, activity.bgFilePath);
    }

    @Test
    public void gridWithItsSizeAndFullscreenToggle() throws Exception {
        SketcherDrawingActivity activity = start(new Intent());
        activity.findViewById(R.id.layout_sketcher_grid).performClick();
        // Item 4 of a five-per-row menu is the last child of row 1. It is stored as 4 and labelled
        // "5", so the label is the stored index plus 1.
        pickFromRows(4, 5);
        // Idling 500 ms lets posted and delayed work finish before the visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, activity.gridLineView.getVisibility());
        assertEquals(4, DrawingPrefs.newInstance().getSketcherGridSize());
        assertEquals("5", activity.gridLabel.getText().toString());
        activity.findViewById(R.id.layout_sketcher_grid).performClick();
        assertEquals(View.GONE, activity.gridLineView.getVisibility());

        activity.findViewById(R.id.layout_sketcher_fullscreen_ctrl).performClick();
        // Full screen hides the top title; one second of idle lets delayed changes finish before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.fullscreen);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_sketcher_top_title).getVisibility());
        activity.findViewById(R.id.layout_sketcher_fullscreen_ctrl).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(activity.fullscreen);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_sketcher_top_title).getVisibility());
    }

    @Test
    public void backWithStrokesOffersToSaveWithTheGridAsAPng() throws Exception {
        SketcherDrawingActivity activity = start(new Intent());
        // Saving with no strokes only shows a toast.
        activity.findViewById(R.id.img_sketcher_ok).performClick();
        assertEquals(activity.getString(R.string.drawing_nodraw_unsave), ShadowToast.getTextOfLatestToast());
        stroke(activity.getDrawingSurface(), 20, 100, 300, 100);
        activity.findViewById(R.id.layout_sketcher_grid).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Back with strokes asks whether to save, and with the grid on, the positive buttons then
        // save with the grid drawn in.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        // The grid prompt: save with the grid.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        CheckDialog saved = awaitSaveDialog();
        // One stroke is below the threshold for a pre-ticked upload box, so the box is unticked.
        assertFalse("one stroke is too few to offer the upload", saved.isChecked());
        assertEquals(DrawingConfig.sketcherDir, new File(activity.savedFilePath).getParent());
        Bitmap png = BitmapFactory.decodeFile(activity.savedFilePath);
        // The saved PNG has a white background: an empty spot is white, and both the stroke and a
        // grid line are not.
        assertEquals(Color.WHITE, png.getPixel(150, 300));
        assertNotEquals(Color.WHITE, png.getPixel(150, 100));
        // A vertical grid line: level 2 is 12 cells across the 320 px screen.
        assertNotEquals(Color.WHITE, png.getPixel(26, 300));

        // The negative button of the saved dialog leaves the screen open. A later back with the
        // negative button, which skips saving, closes it.
        saved.findViewById(R.id.negativeButton).performClick();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterSavingEnoughStrokesShareOrExitMailsTheTickedUpload() throws Exception {
        // GreenMail listens for SMTP on a free port, since port 0 is resolved when the server
        // starts. The mail.smtp system properties point the app's mail sending at it.
        GreenMail greenMail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        greenMail.start();
        System.setProperty("mail.smtp.host", "127.0.0.1");
        System.setProperty("mail.smtp.port", "" + greenMail.getSmtp().getPort());
        try {
            ActivityController<SketcherDrawingActivity> controller =
                    Robolectric.buildActivity(SketcherDrawingActivity.class).setup();
            SketcherDrawingActivity activity = controller.get();
            // RemoteConfig's default minimum for the pre-ticked upload box is 10 strokes.
            for (int i = 0; i < 10; i++) {
                stroke(activity.getDrawingSurface(), 20, 20 + 10 * i, 300, 20 + 10 * i);
            }
            activity.findViewById(R.id.img_sketcher_ok).performClick();
            CheckDialog saved = awaitSaveDialog();
            assertTrue(saved.isChecked());

            // Share now opens the share menu; closing it brings the dialog back.
            saved.findViewById(R.id.positiveButton).performClick();
            shown(R.id.text_menu_share_cancel, null).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(saved.isShowing());
            saved.findViewById(R.id.third_button).performClick();
            assertTrue(activity.isFinishing());

            // The mail is checked only after the activity is destroyed, waiting up to 10 s for one
            // message whose subject contains the sketch label.
            controller.pause().stop().destroy();
            assertTrue(greenMail.waitForIncomingEmail(10000, 1));
            assertTrue(greenMail.getReceivedMessages()[0].getSubject().contains("素描"));
        } finally {
            // The properties are cleared and the server stopped even if an assertion fails, so
            // later tests do not send to a closed port.
            System.clearProperty("mail.smtp.host");
            System.clearProperty("mail.smtp.port");
            greenMail.stop();
        }
    }

    @Test
    public void autoSaveKeepsATempPngThatLeavingRemoves() throws Exception {
        // Auto-save is turned on before the activity starts, so it is active for this screen.
        DrawingPrefs.newInstance().setAutoSave(true);
        SketcherDrawingActivity activity = start(new Intent());
        stroke(activity.getDrawingSurface(), 20, 100, 300, 100);
        // Idling 30 s of main-looper time runs the scheduled save. The temp PNG is written off the
        // main thread, so the test polls for up to 5 s until it exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        File temp = null;
        for (int tries = 0; tries < 250 && (temp == null || !temp.exists()); tries++) {
            Thread.sleep(20);
            temp = new File(DrawingConfig.sketcherDir, activity.tempFileName + ".png");
        }
        assertTrue(temp.exists());

        // Leaving without saving, through back and then the negative button, deletes the
        // auto-saved temp file.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        assertFalse(temp.exists());
    }
}
