/*
 * Robolectric tests of the ink drawing screen InkDrawingActivity, run in native graphics mode so
 * pixels are really drawn. Each test builds the activity and drives it with taps on its bottom
 * bar, rows tapped in the popup windows it opens, synthetic finger strokes on its InkView and taps
 * on its dialogs. It then reads back pixels of the drawing, the background or the saved PNG.
 * Popups fill their rows and saves run off the main thread, so helpers poll in wall time while
 * running the main looper. Saved works land in the shared DrawingConfig folders, so @After deletes
 * any file a test added.
 */
package com.obribex.drawing.fun.ink;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.fun.picsshow.BgPicsPickActivity;
import com.obribex.drawing.fun.picsshow.CropImgNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InkDrawingActivityTest {

    /** Touch event times as on a phone up for three and a half days (ms since boot). */
    private static final long UPTIME = 300_000_000L;

    /** Files in inkDir before the test; DrawingConfig's folders are shared by the whole run. */
    private final List<String> inkFilesBefore = list(DrawingConfig.inkDir);

    /**
     * A missing or unreadable directory gives an empty list instead of null; the fixed-size list
     * from Arrays.asList is only ever read.
     */
    private static List<String> list(String dir) {
        String[] names = new File(dir).list();
        return names == null ? new ArrayList<String>() : Arrays.asList(names);
    }

    @Before
    public void autoSaveOff() {
        // On by default; a timed save landing after a test would leave a work behind.
        DrawingPrefs.newInstance().setAutoSave(false);
    }

    @After
    public void deleteWhatTheTestSaved() {
        // JUnit builds a new instance per test, so inkFilesBefore is the listing taken just before
        // this test, and only names missing from it are deleted.
        for (String name : list(DrawingConfig.inkDir)) {
            if (!inkFilesBefore.contains(name)) {
                new File(DrawingConfig.inkDir, name).delete();
            }
        }
        // Several tests write a picture at this fixed crop path, so it is removed after each test.
        new File(DrawingConfig.cropedPracticeBgPath).delete();
    }

    /**
     * The idle after setup runs what the activity posted while starting, so its views and
     * listeners are in place before a test touches them.
     */
    private static InkDrawingActivity start() {
        InkDrawingActivity activity =
                Robolectric.buildActivity(InkDrawingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Popups build their rows on a thread and saving runs on the pool: waits for them. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 100 ms sleep plus 100 ms of looper time, about 10 s; the final
        // assert fails the test if the condition still does not hold.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    /** The content of the popup window shown last. */
    private static View popup(Activity activity) {
        // The window manager shadow lists the views added as windows in the order they were added,
        // so the last entry is the window opened most recently.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        return windows.get(windows.size() - 1);
    }

    /**
     * Depth-first: the first TextView whose whole text equals text, or null.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view with id in the popup shown last, once that popup is up. */
    private static View inPopup(Activity activity, int id) throws InterruptedException {
        // The popup may still be filling its rows, so the wait ensures that the findViewById below
        // finds the view rather than returning null.
        waitFor(() -> popup(activity).findViewById(id) != null);
        return popup(activity).findViewById(id);
    }

    /** Taps the popup row holding text, as a finger on its label would. */
    private static void tapInPopup(Activity activity, String text) throws InterruptedException {
        waitFor(() -> withText(popup(activity), text) != null);
        View view = withText(popup(activity), text);
        // The label is often a child of the clickable row, so this climbs parents until a view
        // that has a click listener, and the tap reaches the row's own handler.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Taps cell i of the pen type popup shown last. */
    private static void tapPenType(Activity activity, int i) throws InterruptedException {
        ((ViewGroup) inPopup(activity, R.id.layout_slide_paintefficiency1)).getChildAt(i).performClick();
    }

    /** Drags the slider of the popup shown last to progress and lets go. */
    private static void slide(Activity activity, int progress) throws InterruptedException {
        SeekBar bar = (SeekBar) inPopup(activity, R.id.seekbar_slide);
        // The listener is fetched so the finger's start and lift can be sent by hand; setProgress
        // alone reports only onProgressChanged, with fromUser false.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        bar.setProgress(progress);
        listener.onStartTrackingTouch(bar);
        listener.onStopTrackingTouch(bar);
    }

    private static void tapDialog(int buttonId) {
        // Taps a button in the dialog shown last, then runs what the click posted before the test
        // looks at the next dialog.
        ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves through the OK button and waits for the dialog that follows a save. */
    private static void waitForSaveDialog(InkDrawingActivity activity) throws InterruptedException {
        waitFor(() -> activity.saveDialog != null && activity.saveDialog.isShowing());
    }

    /**
     * A horizontal finger stroke at height y, ten moves of 20 px, each msPerMove after the last,
     * delivered the way the window delivers touches.
     */
    private static void stroke(InkView view, float y, long msPerMove) {
        // Worked example for msPerMove 16: down at x 20 at UPTIME, moves at x 40 to 220 at
        // UPTIME+16 to +160, and up at x 220 at +176. Columns 60, 120 and 200 therefore lie inside
        // every stroke. Moves keep UPTIME as their down time, as in one gesture.
        long t = UPTIME;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
        for (int i = 1; i <= 10; i++) {
            t += msPerMove;
            view.dispatchTouchEvent(MotionEvent.obtain(UPTIME, t, MotionEvent.ACTION_MOVE, 20 + 20 * i, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(UPTIME, t + msPerMove, MotionEvent.ACTION_UP, 220, y, 0));
    }

    /** Inked pixels in column x of the drawing. */
    private static int inkedRows(Bitmap drawing, int x) {
        int n = 0;
        for (int y = 0; y < drawing.getHeight(); y++) {
            // Any alpha above zero counts, so only fully transparent pixels read as empty, and
            // faint edge pixels count as inked.
            if (Color.alpha(drawing.getPixel(x, y)) > 0) {
                n++;
            }
        }
        return n;
    }

    private static String picture(String path, int color) throws Exception {
        // A 40×60 bitmap filled with one colour, so any pixel read back from a background built
        // from this file equals that colour.
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return path;
    }

    private static int backgroundPixel(InkDrawingActivity activity) {
        Bitmap bg = ((BitmapDrawable) activity.bgImageView.getDrawable()).getBitmap();
        return bg.getPixel(bg.getWidth() / 2, bg.getHeight() / 2);
    }

    @Test
    public void pictureToDrawOnIsCroppedFirstAndExitReturnsToTheWorks() throws Exception {
        // The picture passed in is red, while the test later writes a green file at the crop path.
        // A green background therefore shows that the cropped file was loaded, not the original.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InkDrawingActivity.class)
                .putExtra(InkDrawingActivity.EXTRA_DRAWING_PIC_PATH,
                        picture(RuntimeEnvironment.getApplication().getCacheDir() + "/photo.png", Color.RED));
        InkDrawingActivity activity = Robolectric.buildActivity(InkDrawingActivity.class, intent).setup().get();
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropImgNewActivity.class.getName(), crop.getComponent().getClassName());

        picture(DrawingConfig.cropedPracticeBgPath, Color.GREEN);
        // Delivers the crop screen's OK result without running that screen.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, null);
        assertEquals(Color.GREEN, backgroundPixel(activity));

        activity.findViewById(R.id.layout_ink_back).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivityNew.class.getName(), main.getComponent().getClassName());
        // The back control must start MainActivityNew with show_item 3.
        assertEquals(3, main.getIntExtra("show_item", -1));
    }

    @Test
    public void penTypeColourWidthAndAlphaFromThePopupsDrawTheStroke() throws Exception {
        InkDrawingActivity activity = start();
        // Each bottom-bar tap opens a popup, and the helpers act on the popup shown last, so each
        // choice must be made before the next button is tapped.
        activity.findViewById(R.id.layout_ink_bottom_efficiency).performClick();
        // The first cell is the whiteboard pen: one width, whatever the speed.
        tapPenType(activity, 0);
        activity.findViewById(R.id.layout_ink_bottom_color).performClick();
        tapInPopup(activity, "艳红");
        inPopup(activity, R.id.picker_button_accept).performClick();
        activity.findViewById(R.id.layout_ink_bottom_width).performClick();
        slide(activity, 9);
        activity.findViewById(R.id.layout_ink_bottom_alpha).performClick();
        // Progress 30 on the alpha slider is expected to give an alpha of 255*70/100 = 178, and
        // progress 9 on the width slider the 10 dp named below.
        slide(activity, 30);

        // A slow stroke at 200 ms per move along y 100 and a fast one at 1 ms along y 300. Both
        // cross column 120, and with the whiteboard pen each should add about 10 rows, 20 in all,
        // within 2.
        stroke(activity.drawingView, 100, 200);
        stroke(activity.drawingView, 300, 1);

        Bitmap drawing = activity.drawingView.getDrawingBitmap(false);
        assertEquals("two strokes 10 dp wide, slow and fast", 20, inkedRows(drawing, 120), 2);
        // (120, 100) is on the slow stroke's centre line, so it has the pen's colour at the chosen
        // alpha.
        int pixel = drawing.getPixel(120, 100);
        assertEquals(255 * 70 / 100, Color.alpha(pixel), 2);
        // The colour that the red swatch stored. Red and green are compared within 3, because a
        // translucent pixel's channels are stored rounded.
        int red = DrawingPrefs.newInstance().getDrawInkBgPaintColor();
        assertEquals(Color.red(red), Color.red(pixel), 3);
        assertEquals(Color.green(red), Color.green(pixel), 3);
    }

    @Test
    public void strokeIsKeptAndUndoTakesItBack() {
        InkDrawingActivity activity = start();
        InkView ink = activity.drawingView;
        // A fresh drawing has no inked pixel in column 120.
        assertEquals(0, inkedRows(ink.getDrawingBitmap(false), 120));

        stroke(ink, 150, 16);

        assertTrue(ink.hasStrokes());
        assertTrue(inkedRows(ink.getDrawingBitmap(false), 120) > 0);

        // The first undo removes the only stroke; a second undo finds nothing left and only shows
        // the drawing_cannot_cancel_anymore toast.
        activity.findViewById(R.id.layout_ink_cancel).performClick();
        assertFalse(ink.hasStrokes());
        assertEquals(0, inkedRows(ink.getDrawingBitmap(false), 120));

        activity.findViewById(R.id.layout_ink_cancel).performClick();
        assertEquals(activity.getString(R.string.drawing_cannot_cancel_anymore),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void undoWaitsForTheStrokeUnderwayAndClearAsksFirst() throws Exception {
        InkDrawingActivity activity = start();
        InkView ink = activity.drawingView;
        stroke(ink, 150, 16);
        // A second finger-down at y 300 with no UP yet leaves a stroke under way, during which
        // undo is refused with the drawing_cannot_cancel toast.
        ink.dispatchTouchEvent(MotionEvent.obtain(UPTIME, UPTIME, MotionEvent.ACTION_DOWN, 20, 300, 0));

        activity.findViewById(R.id.layout_ink_cancel).performClick();
        assertEquals(activity.getString(R.string.drawing_cannot_cancel), ShadowToast.getTextOfLatestToast());
        // The UP ends that stroke; the count of 2 shows that the refused undo removed nothing.
        ink.dispatchTouchEvent(MotionEvent.obtain(UPTIME, UPTIME + 9, MotionEvent.ACTION_UP, 90, 300, 0));
        assertEquals(2, ink.getCount());

        activity.findViewById(R.id.layout_ink_clear).performClick();
        // Clear first shows a dialog, and only its positive button wipes the strokes.
        tapDialog(R.id.positiveButton);
        assertFalse(ink.hasStrokes());
        assertEquals(0, inkedRows(ink.getDrawingBitmap(false), 60));
    }

    @Test
    public void fountainPenDrawsThinnerTheFasterItMoves() {
        InkView ink = start().drawingView;
        ink.setPenType(InkDrawingActivity.DEFAULT_PEN_TYPE);
        ink.setStrokeSize(1f, 40f);

        stroke(ink, 100, 200);
        int slow = inkedRows(ink.getDrawingBitmap(false), 200);
        stroke(ink, 300, 1);
        // Column 200 now counts both strokes, so subtracting the slow stroke's rows leaves the
        // fast stroke's. For example, slow 30 and total 40 give fast 10, which passes because 30 >
        // 20.
        int fast = inkedRows(ink.getDrawingBitmap(false), 200) - slow;

        assertTrue("slow " + slow + " fast " + fast, slow > 2 * fast);
    }

    @Test
    public void eraserOfTheChosenWidthAndTypeClearsItsTrackAndTurnsOff() throws Exception {
        InkDrawingActivity activity = start();
        InkView ink = activity.drawingView;
        stroke(ink, 150, 16);
        int inked = inkedRows(ink.getDrawingBitmap(false), 120);

        // The eraser button turns erasing on; eraser type cell 0 and width progress 3 are then
        // chosen, and the assert below expects them to give a 4 dp track.
        activity.findViewById(R.id.layout_ink_eraser).performClick();
        activity.findViewById(R.id.layout_ink_bottom_eraser_type).performClick();
        tapPenType(activity, 0);
        activity.findViewById(R.id.layout_ink_bottom_eraser_width).performClick();
        slide(activity, 3);
        // Erasing along the same line at y 150; for example, 10 inked rows in column 120 should
        // leave 6, within 1.
        stroke(ink, 150, 16);

        int left = inkedRows(ink.getDrawingBitmap(false), 120);
        assertEquals("a 4 dp track", inked - 4, left, 1);
        // The eraser tabs finish sliding in before the button takes a tap again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A second tap turns erasing off, so the same stroke draws ink again and refills the rows
        // the eraser took.
        activity.findViewById(R.id.layout_ink_eraser).performClick();
        stroke(ink, 150, 16);
        assertEquals(inked, inkedRows(ink.getDrawingBitmap(false), 120));
    }

    @Test
    public void backgroundColourAndPictureComeFromTheMenu() throws Exception {
        InkDrawingActivity activity = start();
        activity.findViewById(R.id.layout_ink_bg).performClick();
        // The background menu leads to a colour submenu. The chosen swatch is stored in
        // DrawingPrefs and must match bgImageView's background colour.
        tapInPopup(activity, "背景颜色");
        tapInPopup(activity, "宝蓝");
        inPopup(activity, R.id.picker_button_accept).performClick();
        assertEquals(DrawingPrefs.newInstance().getInkBgColor(),
                ((ColorDrawable) activity.bgImageView.getBackground()).getColor());

        activity.findViewById(R.id.layout_ink_bg).performClick();
        tapInPopup(activity, "背景图片");
        // The picture item opens BgPicsPickActivity, and its OK result is faked, with the green
        // file at the crop path as the picture it returns.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(BgPicsPickActivity.class.getName(), pick.getComponent().getClassName());
        picture(DrawingConfig.cropedPracticeBgPath, Color.GREEN);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, null);
        assertEquals(Color.GREEN, backgroundPixel(activity));
    }

    @Test
    public void galleryAndCameraItemsOpenWhatTheirLabelsSay() throws Exception {
        // Storage is reported mounted and the camera permission granted before the activity
        // starts, so both items are tested with storage present and the permission held.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        InkDrawingActivity activity = start();

        activity.findViewById(R.id.layout_ink_bg).performClick();
        tapInPopup(activity, "从相册选择");
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.layout_ink_bg).performClick();
        tapInPopup(activity, "拍照");
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        // The photo goes to the crop screen, which hands the background back as for a picture.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(CropImgNewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gridShowsInTheChosenSizeAndFullscreenHidesTheBars() throws Exception {
        InkDrawingActivity activity = start();
        activity.findViewById(R.id.layout_ink_grid).performClick();
        // Picks grid size 5; the grid view becomes visible only after posted work, hence the wait
        // before the label is checked.
        tapInPopup(activity, "5");
        waitFor(() -> activity.gridLineView.isShown());
        assertEquals("5", activity.gridLabelText.getText().toString());

        View title = activity.findViewById(R.id.layout_ink_top_title);
        // Each fullscreen tap changes the bars through posted steps, so every change is awaited
        // rather than asserted at once.
        activity.findViewById(R.id.layout_ink_fullscreen_ctrl).performClick();
        waitFor(() -> activity.isFullscreen && !title.isShown());
        activity.findViewById(R.id.layout_ink_fullscreen_ctrl).performClick();
        waitFor(() -> !activity.isFullscreen && title.isShown());
    }

    @Test
    public void savedPictureIsMailedOnExitWhenTheUploadBoxIsTicked() throws Exception {
        // Port 0 lets GreenMail take a free local port, which the test passes on through the
        // JVM-wide mail.smtp.host and mail.smtp.port properties.
        GreenMail smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        smtp.start();
        System.setProperty("mail.smtp.host", "127.0.0.1");
        System.setProperty("mail.smtp.port", "" + smtp.getSmtp().getPort());
        try {
            // The picture viewer's "edit" passes the picture to draw over.
            Intent edit = new Intent(RuntimeEnvironment.getApplication(), InkDrawingActivity.class)
                    .putExtra(InkDrawingActivity.EXTRA_EDIT_PIC_PATH,
                            picture(DrawingConfig.cropedPracticeEditBgPath, Color.GREEN));
            ActivityController<InkDrawingActivity> screen =
                    Robolectric.buildActivity(InkDrawingActivity.class, edit).setup();
            InkDrawingActivity activity = screen.get();
            stroke(activity.drawingView, 150, 16);

            activity.findViewById(R.id.img_ink_ok).performClick();
            waitForSaveDialog(activity);
            // savedFilePath is set by the save. The picture must sit in inkDir and keep the green
            // edit picture at (10, 10), with black ink at (120, 150) on the stroke drawn along y
            // 150.
            Bitmap saved = BitmapFactory.decodeFile(activity.savedFilePath);
            assertEquals(new File(DrawingConfig.inkDir), new File(activity.savedFilePath).getParentFile());
            assertEquals(Color.GREEN, saved.getPixel(10, 10));
            assertEquals(Color.BLACK, saved.getPixel(120, 150));

            // Ticks the upload box in the post-save dialog, then takes its third button, which
            // must finish the activity. The controller then runs pause, stop and destroy, and up
            // to 10 s are allowed for one message to arrive.
            tapDialog(R.id.layout_check_dlg);
            tapDialog(R.id.third_button);
            assertTrue(activity.isFinishing());
            screen.pause().stop().destroy();
            assertTrue(smtp.waitForIncomingEmail(10000, 1));
            assertTrue(smtp.getReceivedMessages()[0].getSubject().contains("水墨"));
        } finally {
            // The properties are cleared and the server stopped for later tests. The edit picture
            // is deleted here because the @After step removes only the crop path.
            System.clearProperty("mail.smtp.host");
            System.clearProperty("mail.smtp.port");
            smtp.stop();
            new File(DrawingConfig.cropedPracticeEditBgPath).delete();
        }
    }

    @Test
    public void exitPromptSaveAsksAboutTheGridThenOffersToShare() throws Exception {
        InkDrawingActivity activity = start();
        stroke(activity.drawingView, 150, 16);
        activity.findViewById(R.id.layout_ink_grid).performClick();
        // Grid size 1. The wait also requires a non-zero width, so the grid has been laid out
        // before the save draws it in.
        tapInPopup(activity, "1");
        waitFor(() -> activity.gridLineView.isShown() && activity.gridLineView.getWidth() > 0);

        // Back opens the exit prompt, and its positive button chooses to save. With a grid
        // showing, a second dialog asks about the grid (its message is checked), and its positive
        // answer saves with the grid.
        activity.onBackPressed();
        tapDialog(R.id.positiveButton);
        assertEquals(activity.getString(R.string.drawing_save_grid_alert),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        tapDialog(R.id.positiveButton);
        waitForSaveDialog(activity);

        Bitmap saved = BitmapFactory.decodeFile(activity.savedFilePath);
        int background = DrawingPrefs.newInstance().getInkBgColor();
        int lines = 0;
        // Counts pixels in the left half of row 300 that differ from the background colour. No
        // stroke crosses y 300, so any such pixel belongs to the grid.
        for (int x = 0; x < saved.getWidth() / 2; x++) {
            lines += saved.getPixel(x, 300) != background ? 1 : 0;
        }
        assertTrue("grid drawn in", lines > 0);
        // The positive button of the post-save dialog must open the share menu popup and leave the
        // activity open.
        tapDialog(R.id.positiveButton);
        assertNotNull("share menu", inPopup(activity, R.id.text_menu_share_cancel));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void autoSaveKeepsACopyUntilTheExitPromptDropsTheDrawing() throws Exception {
        DrawingPrefs.newInstance().setAutoSave(true);
        InkDrawingActivity activity = start();
        stroke(activity.drawingView, 150, 16);
        // Thirty seconds of looper time lets an auto-save that falls due in that time fire; the
        // write itself runs on another thread, hence the wait that follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // The thumbnail is written last.
        waitFor(() -> new File(DrawingConfig.inkDir, activity.tempFileName + ".png.small").exists());
        File copy = new File(DrawingConfig.inkDir, activity.tempFileName + ".png");
        assertTrue(copy.exists());

        activity.onBackPressed();
        // In the exit prompt the third button leaves the activity open. The negative button at the
        // second prompt then exits and must delete the auto-saved copy.
        tapDialog(R.id.third_button);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        tapDialog(R.id.negativeButton);
        assertTrue(activity.isFinishing());
        assertFalse(copy.exists());
    }
}
