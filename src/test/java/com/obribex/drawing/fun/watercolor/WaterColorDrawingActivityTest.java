/*
 * Robolectric tests of the watercolour drawing screen, driven through its buttons, popups and
 * touch events. The helpers start the screen and find its DrawView canvas. open clicks a button
 * and waits until a new popup shows, and slide sets a popup seek bar and fires the release
 * callback. stroke and touch build single-finger strokes and multi-finger events, and picture
 * writes solid-colour PNGs. Much of the screen works on pool threads, so await alternates sleeping
 * with idling the main looper until a condition holds or five seconds pass. Tests share files such
 * as the crop path, the text history and the recent colours, and delete them when done so later
 * tests start clean.
 */
package com.obribex.drawing.fun.watercolor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.fun.picsshow.BgPicsPickActivity;
import com.obribex.drawing.fun.picsshow.CropImgNewActivity;
import com.obribex.drawing.util.FileUtil;
import com.obribex.drawing.bean.FloatText;
import com.obribex.drawing.share.ColorFileCache;
import com.obribex.drawing.share.FloatTextCache;
import com.obribex.drawing.view.CheckDialog;
import com.obribex.drawing.view.DrawView;
import com.obribex.drawing.view.colorpicker.SatValPicker;
import com.obribex.drawing.view.floattextview.FloatTextView;
import com.obribex.drawing.view.TouchView;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import jakarta.mail.internet.MimeMultipart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode lets getPixel read back real stroke pixels from the canvas bitmap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaterColorDrawingActivityTest {

    private static WaterColorDrawingActivity startScreen() {
        // setup drives the screen through create, start and resume, so it is ready for clicks and
        // touches when returned.
        return Robolectric.buildActivity(WaterColorDrawingActivity.class).setup().get();
    }

    private static WaterColorDrawingActivity startScreen(String extra, String value) {
        // The screen reads one string extra, a picture URI or file path depending on the key.
        Intent intent = new Intent(MainApp.getInstance(), WaterColorDrawingActivity.class).putExtra(extra, value);
        return Robolectric.buildActivity(WaterColorDrawingActivity.class, intent).setup().get();
    }

    /** The screen's canvas: the DrawView that onCreate adds on top of layout_practice_canvas. */
    private static DrawView canvasOf(WaterColorDrawingActivity activity) {
        FrameLayout canvasLayout = activity.findViewById(R.id.layout_practice_canvas);
        // Relies on the DrawView being the last child of the canvas layout.
        return (DrawView) canvasLayout.getChildAt(canvasLayout.getChildCount() - 1);
    }

    /** Lets pool threads and the main looper run until the condition holds (at most 5 s). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms gives the five-second cap; the final assert makes a timeout
        // fail the test instead of passing quietly.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Idling the main looper runs callbacks that worker threads posted back to it, which
            // is how their results reach the views.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Clicks a button and returns the content of the popup it opens (built on a pool thread). */
    static View open(Activity screen, int buttonId) throws InterruptedException {
        return open(screen.getWindow().getDecorView(), buttonId);
    }

    static View open(View root, int buttonId) throws InterruptedException {
        // Remembering the earlier popup and whether it was showing lets the wait tell a newly
        // shown popup from one already open.
        PopupWindow before = shadowOf(MainApp.getInstance()).getLatestPopupWindow();
        boolean wasShowing = before != null && before.isShowing();
        root.findViewById(buttonId).performClick();
        await(() -> {
            PopupWindow now = shadowOf(MainApp.getInstance()).getLatestPopupWindow();
            // Accepts a showing popup that is either another object or the same object re-shown
            // after being hidden, which covers a PopupWindow that the screen reuses.
            return now != null && now.isShowing() && (now != before || !wasShowing);
        });
        // Lays out the new content before the caller looks up child views by position.
        frame();
        return shadowOf(MainApp.getInstance()).getLatestPopupWindow().getContentView();
    }

    static View child(View popup, int groupId, int index) {
        // Returns the child at the given index of the view group with groupId, or null if the
        // index is past the end.
        return ((ViewGroup) popup.findViewById(groupId)).getChildAt(index);
    }

    /** Moves a popup's seek bar to the 1-based value and lets go, as a finger does. */
    static void slide(View popup, int value) {
        SeekBar bar = popup.findViewById(R.id.seekbar_slide);
        // Progress is 0-based, so value 20 sets progress 19; the release callback is called by
        // hand because setProgress only reports a progress change.
        bar.setProgress(value - 1);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    static void stroke(View view, float x0, float y0, float x1, float y1) {
        // One down, ten evenly spaced moves and one up, with event times 0 to 11; from (60,200) to
        // (200,200) the moves land at x = 74, 88, and so on up to 200.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 11, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    static File picture(String name, int color) throws Exception {
        // A 400×300 picture of one colour, saved as lossless PNG so its centre pixel reads back as
        // exactly that colour.
        Bitmap bm = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bm.eraseColor(color);
        File f = new File(MainApp.getInstance().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    static int backgroundCentre(WaterColorDrawingActivity activity) {
        // Assumes the background drawable is a BitmapDrawable and samples its centre pixel.
        Bitmap bg = ((BitmapDrawable) activity.bgImageView.getDrawable()).getBitmap();
        return bg.getPixel(bg.getWidth() / 2, bg.getHeight() / 2);
    }

    @Test
    public void pictureToDrawOnIsCroppedFirstAndAPictureToEditIsTheBackground() throws Exception {
        File pic = picture("on.png", Color.GREEN);
        // A picture to draw on goes to the crop screen first, with its URI passed on unchanged.
        WaterColorDrawingActivity screen = startScreen(WaterColorDrawingActivity.DRAWING_PIC_PATH_KEY,
                Uri.fromFile(pic).toString());
        Intent toCrop = shadowOf(screen).getNextStartedActivity();
        assertEquals(CropImgNewActivity.class.getName(), toCrop.getComponent().getClassName());
        assertEquals(Uri.fromFile(pic).toString(), toCrop.getStringExtra(CropImgNewActivity.URI_KEY));
        // The crop screen leaves its result at cropedPracticeBgPath (see CropImgNewActivityTest).
        FileUtil.copyFile(pic, new File(DrawingConfig.cropedPracticeBgPath));
        // Delivering RESULT_OK makes the screen read the crop path, so the green picture becomes
        // the background.
        shadowOf(screen).receiveResult(toCrop, Activity.RESULT_OK, null);
        assertEquals(Color.GREEN, backgroundCentre(screen));

        // Leaving a screen opened on a picture goes back to the main screen's "mine" tab.
        screen.findViewById(R.id.layout_practice_back).performClick();
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivityNew.class.getName(), back.getComponent().getClassName());
        // show_item 3 selects the main screen's "mine" tab.
        assertEquals(3, back.getIntExtra("show_item", 0));

        // A picture to edit is given as a file path and becomes the background directly, with no
        // crop step.
        WaterColorDrawingActivity edit = startScreen(WaterColorDrawingActivity.EDIT_PIC_PATH_KEY,
                picture("edit.png", Color.BLUE).getPath());
        assertEquals(Color.BLUE, backgroundCentre(edit));
        // Removing the crop result keeps it from leaking into tests that also read this path.
        new File(DrawingConfig.cropedPracticeBgPath).delete();
    }

    @Test
    public void strokeTakesTheChosenEffectColourWidthAndAlpha() throws Exception {
        WaterColorDrawingActivity screen = startScreen();
        DrawView canvas = canvasOf(screen);
        // Picks item 1 of the effect row, then width 20 and transparency 40 through their popups.
        child(open(screen, R.id.layout_practice_bottom_efficiency), R.id.layout_slide_paintefficiency1, 1).performClick();
        slide(open(screen, R.id.layout_practice_bottom_width), 20);
        slide(open(screen, R.id.layout_practice_bottom_alpha), 40);

        // A horizontal stroke along y = 200, so (130,204) lies 4 px off its centre line.
        stroke(canvas, 60, 200, 200, 200);

        // The stroke is counted once, and the width tab shows the chosen width.
        assertEquals(1, canvas.getCount());
        assertEquals("20", ((TextView) screen.findViewById(R.id.text_practice_bottom_width)).getText().toString());
        // Default colour 0xE9DB39 at 40 % transparency; 4 px off the line is inside a width-20 stroke.
        assertColor(0x99E9DB39, canvas.getNowBitmap().getPixel(130, 204));
    }

    /**
     * Compares the four bytes one at a time with a tolerance of 2, from blue in the low byte up to
     * alpha; for example an expected alpha of 0x99 accepts 0x97 to 0x9B.
     */
    static void assertColor(int expected, int pixel) {
        for (int shift = 0; shift < 32; shift += 8) {
            // The unsigned shift keeps the top byte from being sign-extended, so an alpha of 0x99
            // compares as 153, not a negative number.
            assertEquals(Integer.toHexString(pixel), (expected >>> shift) & 0xFF, (pixel >>> shift) & 0xFF, 2);
        }
    }

    @Test
    public void eraserWipesAndScrawlModeStampsThePatternAlongTheFinger() throws Exception {
        WaterColorDrawingActivity screen = startScreen();
        DrawView canvas = canvasOf(screen);
        // A brush stroke first, so the eraser has something to remove and does not refuse with a
        // tip.
        stroke(canvas, 60, 200, 200, 200);

        screen.findViewById(R.id.layout_practice_eraser).performClick();
        slide(open(screen, R.id.layout_practice_bottom_eraser_width), 30);
        stroke(canvas, 60, 200, 200, 200);
        // Erasing along the same line leaves the centre pixel fully transparent.
        assertEquals(0, Color.alpha(canvas.getNowBitmap().getPixel(130, 200)));
        assertEquals("30", ((TextView) screen.findViewById(R.id.text_practice_bottom_width_eraser)).getText().toString());

        // Scrawl mode turns the eraser off; pattern 1 of the colour grid, size 10, default colour.
        screen.findViewById(R.id.layout_practice_scrawl).performClick();
        // The pattern grid's child 1 is pattern 1, which the prefs check below expects.
        View patterns = open(screen, R.id.layout_practice_bottom_scrawl_efficiency);
        ((GridView) patterns.findViewById(R.id.gird_slide_scrawl1)).getChildAt(1)
                .findViewById(R.id.layout_item_scrawl_main).performClick();
        slide(open(screen, R.id.layout_practice_bottom_scrawl_width), 10);
        // The stamped stroke runs along y = 300, clear of the erased line.
        stroke(canvas, 60, 300, 260, 300);

        // Brush, eraser and scrawl strokes each add one to the count.
        assertEquals(3, canvas.getCount());
        assertEquals(1, DrawingPrefs.newInstance().getPracticeScrawlPicId());
        // The sampled pixel lies on the stamped line near its start.
        assertColor(0xFFFFEF00, canvas.getNowBitmap().getPixel(80, 300));
    }

    @Test
    public void undoTakesTheLastStrokeBackAndClearEmptiesTheCanvas() throws Exception {
        WaterColorDrawingActivity screen = startScreen();
        DrawView canvas = canvasOf(screen);
        stroke(canvas, 60, 200, 200, 200);
        // Two strokes on separate lines, so undoing one can be checked without touching the other.
        stroke(canvas, 60, 300, 200, 300);

        // Cancel is undo: the remaining strokes are redrawn on a worker thread behind a progress
        // dialog.
        screen.findViewById(R.id.layout_practice_cancel).performClick();
        // The rest is replayed on a thread; the progress dialog goes when it is done.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, canvas.getCount());
        // The first line is still drawn, and the second is gone.
        assertNotEquals(0, Color.alpha(canvas.getNowBitmap().getPixel(130, 200)));
        assertEquals(0, Color.alpha(canvas.getNowBitmap().getPixel(130, 300)));

        screen.findViewById(R.id.layout_practice_clear).performClick();
        // Clear asks first, and confirming empties the undo history as well as the bitmap.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertFalse(canvas.canUndo());
        assertEquals(0, Color.alpha(canvas.getNowBitmap().getPixel(130, 200)));
    }

    static MotionEvent touch(int action, long time, float... xy) {
        // xy holds flattened (x, y) pairs, one per pointer; pointer ids run from 0 and all are
        // fingers, so (100,200,200,200) gives two pointers.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Arguments after the coordinates: meta and button state 0, x and y precision 1, device 0,
        // no edge flags, touchscreen source, no flags.
        return MotionEvent.obtain(0, time, action, n, props, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    @Test
    public void pinchZoomsAndDragPansTheCanvasWithItsThumbnailUntilReset() throws Exception {
        WaterColorDrawingActivity screen = startScreen();
        DrawView canvas = canvasOf(screen);
        stroke(canvas, 60, 200, 200, 200);
        // Switches to scale mode, and the idle lets the thumbnail get its first picture.
        screen.findViewById(R.id.layout_practice_scale).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TouchView touch = screen.findViewById(R.id.view_practice_touch);
        ImageView thumbnail = screen.findViewById(R.id.img_practice_bottom_scale_showing);
        // Kept so the pan below can be checked to have replaced the thumbnail's drawable.
        Drawable before = thumbnail.getDrawable();
        assertNotNull(before);

        // Two fingers spread from 100 to 300 px apart; the zoom starts once past the touch slop.
        touch.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 100, 200));
        // Pointer index 1 goes into the action's pointer-index bits, marking the second finger
        // going down.
        touch.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 100, 200, 200, 200));
        for (int i = 1; i <= 20; i++) {
            // At step i the fingers sit at 100 − 5i and 200 + 5i, 100 + 10i px apart, so the span
            // grows from 100 to 300 by step 20.
            touch.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 10 + 10 * i, 100 - 5 * i, 200, 200 + 5 * i, 200));
        }
        // The second finger lifts at 300 px; the first lifts alone afterwards.
        touch.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 230, 0, 200, 300, 200));
        touch.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 240, 0, 200));
        TextView scale = screen.findViewById(R.id.text_practice_scale);
        float zoom = canvas.getCanvasMatrixValues()[Matrix.MSCALE_X];
        // Only a lower bound is checked, because the touch slop eats part of the spread before
        // zooming starts.
        assertTrue(zoom > 1.5f);
        // The label is the truncated percentage; a zoom of 2.87 shows "287%".
        assertEquals((int) (zoom * 100) + "%", scale.getText().toString());

        float panX = canvas.getCanvasMatrixValues()[Matrix.MTRANS_X];
        // A one-finger drag from x = 150 to 200 on the touch layer is expected to pan the canvas
        // by 50 px.
        stroke(touch, 150, 200, 200, 200);
        assertEquals(panX + 50, canvas.getCanvasMatrixValues()[Matrix.MTRANS_X], 0.5f);
        assertNotSame(before, thumbnail.getDrawable());

        // Reset returns the canvas to scale 1 with no translation.
        screen.findViewById(R.id.layout_practice_bottom_scale_reset).performClick();
        assertEquals("100%", scale.getText().toString());
        assertEquals(1f, canvas.getCanvasMatrixValues()[Matrix.MSCALE_X], 0f);
        assertEquals(0f, canvas.getCanvasMatrixValues()[Matrix.MTRANS_X], 0f);
    }

    @Test
    public void backgroundIsAColourAPictureAGalleryOrCameraPhotoAndTheGridTakesItsSize() throws Exception {
        WaterColorDrawingActivity screen = startScreen();
        // 0: colour, through the picker's preset row (item 0 is a blank placeholder).
        child(open(screen, R.id.layout_practice_bg), R.id.layout_popmenus, 0).performClick();
        // Menu item 0 opens the colour picker, which becomes the latest popup.
        View picker = shadowOf(MainApp.getInstance()).getLatestPopupWindow().getContentView();
        // The preset row fills later, so this waits for child 3 to exist before clicking it.
        await(() -> ((ViewGroup) child(picker, R.id.layout_color_picker_colors_inner, 0)).getChildCount() > 3);
        ((ViewGroup) child(picker, R.id.layout_color_picker_colors_inner, 0)).getChildAt(3).performClick();
        picker.findViewById(R.id.picker_button_accept).performClick();
        assertEquals(0xFFDD3B44, ((ColorDrawable) screen.bgImageView.getBackground()).getColor());

        // 1: a picture from BgPicsPickActivity, read from the crop path on RESULT_OK.
        child(open(screen, R.id.layout_practice_bg), R.id.layout_popmenus, 1).performClick();
        // Item 1 starts the picture picker for a result.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(BgPicsPickActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Stands in for the picker, which leaves its picture at the crop path.
        FileUtil.copyFile(picture("bg.png", Color.GREEN), new File(DrawingConfig.cropedPracticeBgPath));
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, null);
        assertEquals(Color.GREEN, backgroundCentre(screen));

        // 2: gallery, then the crop screen with the picked picture.
        child(open(screen, R.id.layout_practice_bg), R.id.layout_popmenus, 2).performClick();
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The gallery's content URI is passed on unchanged to the crop screen.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(photo.toString(), shadowOf(screen).getNextStartedActivity().getStringExtra(CropImgNewActivity.URI_KEY));

        // 3: camera (once allowed), then the crop screen with the photo it wrote.
        ShadowEnvironment.setExternalStorageDirectory(new File(DrawingConfig.externalRootDir).getParentFile().toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(MainApp.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        child(open(screen, R.id.layout_practice_bg), R.id.layout_popmenus, 3).performClick();
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A camera result carries no data; the crop screen is then started with NEED_DELAY_KEY
        // set.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(shadowOf(screen).getNextStartedActivity().getBooleanExtra(CropImgNewActivity.NEED_DELAY_KEY, false));

        // Grid on, size 5.
        child(open(screen, R.id.layout_practice_grid), R.id.layout_slide_paintefficiency1, 4).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("5", screen.gridLabel.getText().toString());
        assertEquals(View.VISIBLE, screen.gridLineView.getVisibility());
        // Removes the crop result so later tests start without it.
        new File(DrawingConfig.cropedPracticeBgPath).delete();
    }

    /** Lets the window lay out views that have just been shown. */
    static void frame() {
        // Advances the main looper clock by 100 ms and runs what falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void floatTextIsWrittenStyledPlacedTurnedAndFinishedIntoTheDrawing() throws Exception {
        WaterColorDrawingActivity screen = startScreen();
        // Opens the floating-text editor and types two characters.
        View editor = open(screen, R.id.layout_practice_floattextviews);
        EditText text = editor.findViewById(R.id.edit_floattext);
        text.setText("水彩");
        ((SeekBar) editor.findViewById(R.id.seekbar_textsize)).setProgress(15);
        editor.findViewById(R.id.check_floattext_bold).performClick();
        editor.findViewById(R.id.check_floattext_italic).performClick();
        editor.findViewById(R.id.tv_style).performClick();
        assertEquals(30f, text.getTextSize(), 0.01f);
        assertEquals(Typeface.BOLD_ITALIC, text.getTypeface().getStyle());
        frame();
        // Confirming the editor shows the floating text box on the canvas.
        editor.findViewById(R.id.btn_floattext_ok).performClick();
        frame();

        FloatTextView floating = screen.findViewById(R.id.floattextview);
        View box = floating.findViewById(R.id.layout_floattv_touch_tv);
        assertEquals(View.VISIBLE, floating.findViewById(R.id.layout_floattv_main).getVisibility());
        // Drag the border 30 px right and 40 px down.
        stroke(floating.findViewById(R.id.img_floattv_touch_moveborder), 100, 100, 130, 140);
        assertEquals(30f, box.getTranslationX(), 0.01f);
        // Turn the scale button a quarter round the box centre, 20 % further out.
        int[] at = new int[2];
        box.getLocationOnScreen(at);
        float cx = at[0] + box.getWidth() / 2f, cy = at[1] + box.getHeight() / 2f;
        View turn = floating.findViewById(R.id.img_floattv_touch_scale);
        // The drag goes from 100 px right of the box centre to 120 px below it: a quarter turn,
        // and a radius ratio of 120 / 100 = 1.2.
        turn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cx + 100, cy, 0));
        turn.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, cx, cy + 120, 0));
        turn.dispatchTouchEvent(MotionEvent.obtain(0, 2, MotionEvent.ACTION_UP, cx, cy + 120, 0));
        assertEquals(90f, box.getRotation(), 0f);
        assertEquals(1.2f, box.getScaleX(), 0.01f);

        // Finishing draws the text into the canvas as one stroke and hides the floating view.
        floating.findViewById(R.id.btn_floattv_finished).performClick();
        DrawView canvas = canvasOf(screen);
        assertEquals(1, canvas.getCount());
        boolean inked = false;
        // The text's exact spot after moving and turning is not checked, so the whole column
        // through the old centre is searched for any drawn pixel.
        for (int y = 0; y < canvas.getNowBitmap().getHeight(); y++) {
            inked |= Color.alpha(canvas.getNowBitmap().getPixel((int) cx, y)) != 0;
        }
        assertTrue(inked);
        assertEquals(View.GONE, floating.getVisibility());
        // The finished text joins the history.
        await(() -> new File(FloatTextCache.path).exists() && FloatTextCache.readList(new File(FloatTextCache.path)).size() == 1);
        new File(FloatTextCache.path).delete();
    }

    @Test
    public void savedTextsCanBePickedFromTheHistoryOrDeleted() throws Exception {
        FloatText saved = new FloatText();
        saved.text = "春天";
        saved.textSize = 24;
        saved.textColor = Color.RED;
        saved.isBold = true;
        // Deleting first leaves the history holding this one entry.
        new File(FloatTextCache.path).delete();
        // The entry is stored before the screen starts, so the history list has to load it.
        FloatTextCache.addRecentToFile(saved, new File(FloatTextCache.path), FloatTextCache.MAX_SIZE);
        WaterColorDrawingActivity screen = startScreen();
        View editor = open(screen, R.id.layout_practice_floattextviews);

        // The history popup opens from inside the editor popup, hence the View overload of open.
        View history = open(editor, R.id.btn_floattext_his);
        ListView list = history.findViewById(R.id.list_floattext_history);
        // Waits until rows exist beyond the header views, then lays them out so the first real row
        // can be clicked.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount());
        frame();
        // Picking an entry fills the editor with its text, colour and bold setting.
        list.getChildAt(list.getHeaderViewsCount()).performClick();
        EditText text = editor.findViewById(R.id.edit_floattext);
        assertEquals("春天", text.getText().toString());
        assertEquals(Color.RED, text.getCurrentTextColor());
        assertTrue(((CheckBox) editor.findViewById(R.id.check_floattext_bold)).isChecked());

        history = open(editor, R.id.btn_floattext_his);
        list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.btn_ftv_item_delete).performClick();
        // Confirming the delete shows the empty-history text, and the file is then awaited to be
        // empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertEquals(View.VISIBLE, history.findViewById(R.id.text_floattext_history_null).getVisibility());
        await(() -> FloatTextCache.readList(new File(FloatTextCache.path)).isEmpty());
        new File(FloatTextCache.path).delete();
    }

    @Test
    public void colourFromTheSquareHueOrPresetsPaintsAndIsKeptAsRecent() throws Exception {
        // Starts with no stored recent colours, so the three expected below come only from this
        // test and the defaults.
        new File(ColorFileCache.watercolorPath).delete();
        WaterColorDrawingActivity screen = startScreen();
        View picker = open(screen, R.id.layout_practice_bottom_color);
        SatValPicker square = picker.findViewById(R.id.satval_picker);
        // Hue at a third of the strip, then the square's top right corner: that hue, full strength.
        View hue = picker.findViewById(R.id.hue_picker);
        // Sets the hue at a third of the strip's height.
        hue.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, hue.getHeight() / 3f, 0));
        // The square's top-right corner is full saturation and full value, so their product is 1.
        square.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, square.getWidth(), 0, 0));
        int chosen = square.getColor();
        float[] hsv = new float[3];
        Color.colorToHSV(chosen, hsv);
        assertEquals(1f, hsv[1] * hsv[2], 0.01f);
        picker.findViewById(R.id.picker_button_accept).performClick();
        // Accepting stores the chosen colour in the prefs key that this button writes.
        assertEquals(chosen, DrawingPrefs.newInstance().getPracticeBgPaintColor());

        // On the next screen the stamp colour picker (its colour not among the recent ones) offers
        // all three recent colours, and takes a preset.
        screen = startScreen();
        picker = open(screen, R.id.layout_practice_bottom_scrawl_color);
        ViewGroup recent = picker.findViewById(R.id.layout_color_picker_colors_used);
        await(() -> recent.getChildCount() > 0);
        List<Integer> offered = new ArrayList<>();
        for (int i = 0; i < recent.getChildCount(); i++) {
            offered.add(((ColorDrawable) recent.getChildAt(i).getBackground()).getColor());
        }
        assertEquals(3, offered.size());
        assertTrue(offered.contains(chosen));
        // A final copy for the lambda, since picker was reassigned above.
        View shown = picker;
        // The preset row fills later; child 5 is clicked once it exists.
        await(() -> ((ViewGroup) child(shown, R.id.layout_color_picker_colors_inner, 0)).getChildCount() > 5);
        ((ViewGroup) child(picker, R.id.layout_color_picker_colors_inner, 0)).getChildAt(5).performClick();
        picker.findViewById(R.id.picker_button_accept).performClick();
        assertEquals(0xFFBB1C33, DrawingPrefs.newInstance().getPracticeScrawlColor());
        new File(ColorFileCache.watercolorPath).delete();
    }

    @Test
    public void savingWithTheGridWritesAPngAndTheTickedUploadBoxMailsItOnExit() throws Exception {
        // Port 0 lets GreenMail take a free port, and the system properties point the screen's
        // mail sending at it.
        GreenMail smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        smtp.start();
        System.setProperty("mail.smtp.host", "127.0.0.1");
        System.setProperty("mail.smtp.port", "" + smtp.getSmtp().getPort());
        try {
            ActivityController<WaterColorDrawingActivity> controller =
                    Robolectric.buildActivity(WaterColorDrawingActivity.class).setup();
            WaterColorDrawingActivity screen = controller.get();
            stroke(canvasOf(screen), 60, 200, 200, 200);
            // Item 0 of the grid row, then save and confirm.
            child(open(screen, R.id.layout_practice_grid), R.id.layout_slide_paintefficiency1, 0).performClick();
            screen.findViewById(R.id.img_practice_ok).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();

            // The CheckDialog appears once the PNG is written; the file is in the practice
            // directory with the canvas's width.
            await(() -> ShadowDialog.getLatestDialog() instanceof CheckDialog);
            File png = new File(screen.drawingTempPath);
            assertEquals(new File(DrawingConfig.practiceDir), png.getParentFile());
            assertEquals(canvasOf(screen).getNowBitmap().getWidth(), BitmapFactory.decodeFile(png.getPath()).getWidth());
            CheckDialog done = (CheckDialog) ShadowDialog.getLatestDialog();
            // A click toggles the box, so it is clicked only if it is not already ticked.
            if (!done.isChecked()) {
                done.findViewById(R.id.layout_check_dlg).performClick();
            }
            // The third button leaves the screen; the mail is expected after the lifecycle runs
            // through destroy.
            done.findViewById(R.id.third_button).performClick();
            assertTrue(screen.isFinishing());
            controller.pause().stop().destroy();

            assertTrue(smtp.waitForIncomingEmail(10000, 1));
            // Body part 1 of the mail carries the saved PNG as an attachment with the same file
            // name.
            MimeMultipart parts = new MimeMultipart(smtp.getReceivedMessages()[0].getDataHandler().getDataSource());
            assertEquals(png.getName(), parts.getBodyPart(1).getFileName());
            png.delete();
        } finally {
            // Runs even when an assert fails, so the properties and the server do not reach other
            // tests.
            System.clearProperty("mail.smtp.host");
            System.clearProperty("mail.smtp.port");
            smtp.stop();
        }
    }

    @Test
    public void drawingIsAutoSavedEvery30sAndLeavingWithStrokesAsksFirst() throws Exception {
        WaterColorDrawingActivity screen = startScreen();
        stroke(canvasOf(screen), 60, 200, 200, 200);
        // Moving the main clock on 30 s triggers the auto-save, whose file is written off the main
        // thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        await(() -> screen.tempFileName != null
                && BitmapFactory.decodeFile(DrawingConfig.practiceDir + "/" + screen.tempFileName + ".png") != null);
        File auto = new File(DrawingConfig.practiceDir, screen.tempFileName + ".png");

        // With strokes on the canvas, back opens a dialog instead of finishing.
        screen.findViewById(R.id.layout_practice_back).performClick();
        assertFalse(screen.isFinishing());
        // Choosing the negative button leaves without saving, and the auto-saved copy is removed.
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        assertTrue(screen.isFinishing());
        // Leaving drops the auto-saved copy, which only guards an unfinished session.
        assertFalse(auto.exists());
    }

    @Test
    public void withNothingDrawnSaveClearEraserAndUndoOnlySayWhyAndBackLeavesAtOnce() {
        WaterColorDrawingActivity screen = startScreen();
        // Each button paired with the tip it is expected to toast while the canvas is empty.
        int[][] buttonAndTip = {
                {R.id.img_practice_ok, R.string.drawing_nodraw_unsave},
                {R.id.layout_practice_clear, R.string.drawing_nodrawing_cannotclear},
                {R.id.layout_practice_eraser, R.string.drawing_nodrawing_cannoteraser},
                {R.id.layout_practice_cancel, R.string.drawing_cannot_cancel}};
        for (int[] pair : buttonAndTip) {
            screen.findViewById(pair[0]).performClick();
            assertEquals(screen.getString(pair[1]), ShadowToast.getTextOfLatestToast());
        }
        // The eraser stays on its not-selected background, because the empty canvas refused it.
        assertEquals(R.drawable.selector_btn_operas_left_bg_n, screen.eraserLayout.getTag());

        // With nothing drawn, back finishes at once with no dialog.
        screen.findViewById(R.id.layout_practice_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void brushWidthChosenInThePanelIsReadBackByTheScreen() {
        // The width panel's listener stores the width; the next screen shows it on its width tab.
        new PaintWidthChangeListener(startScreen()).onWidthChanged(12);

        // A second screen is expected to read the stored width back onto its width tab.
        TextView widthText = startScreen().findViewById(R.id.text_practice_bottom_width);
        assertEquals("12", widthText.getText().toString());
    }
}
