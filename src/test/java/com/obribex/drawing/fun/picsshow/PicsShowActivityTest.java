/*
 * Robolectric tests of the picture viewer `PicsShowActivity`. Before each test, the practice,
 * sketcher and ink folders are emptied and two black 40x40 PNGs named `OLDER` and `NEWER` are
 * written into the practice folder. After each test, those folders and the drawn-history folder
 * are emptied again, the SMTP properties are cleared, and any mail server is stopped. Helpers open
 * the viewer on local drawings and wait until its pager adapter exists. Other helpers pick items
 * from the latest popup menu, find the fragment of the page shown, and dispatch synthetic
 * multi-finger touches. The upload tests send the app's mail to a local GreenMail server or to a
 * closed port through `mail.smtp.host`/`mail.smtp.port`.
 */
package com.obribex.drawing.fun.picsshow;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.settings.ShareActivity;
import com.obribex.drawing.fun.sketcher.SketcherDrawingActivity;
import com.obribex.drawing.util.FileUtil;
import com.obribex.drawing.util.TimeUtil;
import com.obribex.drawing.view.ShareMenu;
import com.obribex.drawing.view.TouchImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

import static com.obribex.drawing.BackgroundWork.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PicsShowActivityTest {

    /**
     * File names of the two practice pictures. The larger value sorts as newer, so the local list
     * puts `NEWER` first.
     */
    private static final long OLDER = 1500000000000L;
    private static final long NEWER = 1600000000000L;

    /**
     * Created only by the successful-upload test, and null in every other test. For that reason
     * the teardown checks it before stopping it.
     */
    private GreenMail greenMail;

    @Before
    public void setUp() throws Exception {
        FileUtil.clearDir(new File(DrawingConfig.practiceDir), false);
        FileUtil.clearDir(new File(DrawingConfig.sketcherDir), false);
        FileUtil.clearDir(new File(DrawingConfig.inkDir), false);
        writePng(OLDER);
        writePng(NEWER);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        for (String dir : new String[]{DrawingConfig.practiceDir, DrawingConfig.sketcherDir,
                DrawingConfig.inkDir, DrawingConfig.drawnSlot1Dir}) {
            FileUtil.clearDir(new File(dir), false);
        }
        // System properties outlive a test in the same JVM. If they were left set, one test's SMTP
        // target would leak into the next.
        System.clearProperty("mail.smtp.host");
        System.clearProperty("mail.smtp.port");
        if (greenMail != null) {
            greenMail.stop();
        }
    }

    private static File picture(long timestamp) {
        // Practice pictures are stored as `<practiceDir>/<timestamp>.png`.
        return new File(DrawingConfig.practiceDir, timestamp + ".png");
    }

    private static void writePng(long timestamp) throws Exception {
        writePng(picture(timestamp));
    }

    private static File writePng(File f) throws Exception {
        f.getParentFile().mkdirs();
        // A new `TYPE_INT_RGB` image is all zeros, so this is a solid black PNG.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    private static String text(PicsShowActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static PicsShowActivity openLocalDrawings() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicsShowActivity.class)
                .putExtra(PicsShowActivity.EXTRA_POSITION, 0)
                .putExtra(PicsShowActivity.EXTRA_LOCAL_DRAWING, "true");
        PicsShowActivity a = Robolectric.buildActivity(PicsShowActivity.class, intent).setup().get();
        // The viewer sets `pagerAdapter` only after the picture list has loaded, which can be
        // after `setup()` returns. The helper waits so the callers can read it.
        waitFor(() -> a.pagerAdapter != null);
        return a;
    }

    /** Taps the upload button and confirms the first-upload dialog. */
    private static void uploadShownPicture(PicsShowActivity a) {
        a.findViewById(R.id.img_item_picshow_upload).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
    }

    /** Chooses item `index` of the drop-down menu the last tapped button opened. */
    private static void chooseMenuItem(int index) {
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = menu.getContentView().findViewById(R.id.list_popup);
        // `getView` builds a fresh row, and its text view is clicked directly. This works because
        // the adapter wires the click on that view in `getView`, not on the list.
        items.getAdapter().getView(index, null, items).findViewById(R.id.text_popup_list_item).performClick();
    }

    /** The zoomable picture of the page shown now. */
    private static TouchImageView shownPage(PicsShowActivity a) {
        // The pager keeps neighbouring pages alive, so several fragments exist at once. The one
        // whose "url" argument matches the current list entry is the page on screen.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (a.picsList.get(a.currentPosition).url.equals(f.getArguments().getString("url"))) {
                return f.getView().findViewById(R.id.img_item_picshow);
            }
        }
        throw new AssertionError("no page shown");
    }

    /**
     * Builds one event with a pointer per `y` value. Pointer ids run 0..n-1, each at x=150. It is
     * dispatched through the activity so it reaches whatever view lies under those points.
     */
    private static void touch(PicsShowActivity a, int action, float... yOfFingers) {
        int n = yOfFingers.length;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = 150;
            at[i].y = yOfFingers[i];
        }
        long now = SystemClock.uptimeMillis();
        a.dispatchTouchEvent(MotionEvent.obtain(now, now, action, n, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private static float zoom(TouchImageView page) {
        float[] m = new float[9];
        page.getImageMatrix().getValues(m);
        // Reads the horizontal scale of the image matrix. With uniform scaling this is the zoom
        // factor, e.g. 1.0 before and above 1.0 after the pinch.
        return m[Matrix.MSCALE_X];
    }

    @Test
    public void drawnHistoryFolderPagesWithTapTogglingTheBarsAndPinchZoom() throws Exception {
        File folder = new File(DrawingConfig.drawnSlot1Dir);
        FileUtil.clearDir(folder, false);
        writePng(new File(folder, OLDER + ".png"));
        writePng(new File(folder, NEWER + ".png"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicsShowActivity.class)
                .putExtra(PicsShowActivity.EXTRA_PATH, folder.getAbsolutePath())
                .putExtra(PicsShowActivity.EXTRA_POSITION, 1);
        // `EXTRA_PATH` shows the files of one folder. Position 1 is the second of two pictures, so
        // the count reads "2/2", counted from 1.
        PicsShowActivity a = Robolectric.buildActivity(PicsShowActivity.class, intent).setup().get();
        waitFor(() -> a.pagerAdapter != null);

        assertEquals("2/2", text(a, R.id.text_showpics_count));
        assertEquals(a.getString(R.string.picsshowactivity_simple), text(a, R.id.text_picsshow_title));
        assertEquals(View.GONE, a.findViewById(R.id.img_showpics_edit).getVisibility());

        // A tap on the picture hides the bars; a second tap brings them back.
        touch(a, MotionEvent.ACTION_DOWN, 200);
        touch(a, MotionEvent.ACTION_UP, 200);
        // Runs a second of the main looper's posted and delayed work. Whatever the tap queued then
        // takes effect before the visibilities are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, a.titleLayout.getVisibility());
        assertEquals(View.GONE, a.bottomLayout.getVisibility());
        touch(a, MotionEvent.ACTION_DOWN, 200);
        touch(a, MotionEvent.ACTION_UP, 200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, a.titleLayout.getVisibility());
        assertEquals(View.VISIBLE, a.bottomLayout.getVisibility());

        // Two fingers moving apart zoom the picture in.
        TouchImageView page = shownPage(a);
        float fitted = zoom(page);
        touch(a, MotionEvent.ACTION_DOWN, 150);
        // The pointer index, 1, is shifted into the action bits so the event says which finger
        // went down. The fingers' gap then grows from 250 to 310 to 350, a pinch outward.
        touch(a, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150, 400);
        touch(a, MotionEvent.ACTION_MOVE, 120, 430);
        touch(a, MotionEvent.ACTION_MOVE, 100, 450);
        touch(a, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 450);
        touch(a, MotionEvent.ACTION_UP, 100);
        assertTrue(zoom(page) > fitted);

        // Paging back updates the count at once, without any touch.
        a.viewPager.setCurrentItem(0);
        assertEquals("1/2", text(a, R.id.text_showpics_count));
    }

    @Test
    public void savedAndSharedIsTheShownPicture() throws Exception {
        // The gallery folder is emptied so the one file found after saving must be the new copy.
        File gallery = new File(DrawingConfig.picDir);
        FileUtil.clearDir(gallery, false);
        PicsShowActivity a = openLocalDrawings();
        byte[] shown = Files.readAllBytes(picture(NEWER).toPath());

        // Saving copies the shown picture, the newest, byte for byte into the gallery.
        a.findViewById(R.id.img_showpics_save).performClick();
        File[] saved = gallery.listFiles();
        assertEquals(1, saved.length);
        assertArrayEquals(shown, Files.readAllBytes(saved[0].toPath()));
        assertEquals(a.getString(R.string.picsshowactivity_picshare_picsave_successl), ShadowToast.getTextOfLatestToast());
        FileUtil.clearDir(gallery, false);

        a.findViewById(R.id.img_showpics_opera).performClick();
        chooseMenuItem(0);
        // The platform menu appears only after the first menu item's handling. Until then the
        // latest popup is still the first menu.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof ShareMenu);
        ShareMenu platforms = (ShareMenu) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup items = platforms.getContentView().findViewById(R.id.layout_popmenus);
        // The fifth platform, Weibo, hands the picture on to the share screen.
        items.getChildAt(4).performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The share screen gets the original file's path, not the gallery copy.
        assertEquals(picture(NEWER).getAbsolutePath(), share.getStringExtra("share_pic"));
    }

    @Test
    public void editOpensTheChosenDrawingScreenOnACopy() throws Exception {
        PicsShowActivity a = openLocalDrawings();

        a.findViewById(R.id.img_showpics_edit).performClick();
        // The second edit choice opens the sketcher.
        chooseMenuItem(1);

        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(SketcherDrawingActivity.class.getName(), edit.getComponent().getClassName());
        // The sketcher gets the fixed `cropedPracticeEditBgPath` holding a byte copy of the shown
        // picture, so the edit never touches the original file. The viewer finishes after starting
        // it.
        assertEquals(DrawingConfig.cropedPracticeEditBgPath, edit.getStringExtra("edit_pic_path"));
        assertArrayEquals(Files.readAllBytes(picture(NEWER).toPath()),
                Files.readAllBytes(new File(DrawingConfig.cropedPracticeEditBgPath).toPath()));
        assertTrue(a.isFinishing());
    }

    @Test
    public void localDrawingsOpenOnTheNewestWithItsCount() throws Exception {
        PicsShowActivity a = openLocalDrawings();

        assertEquals("1/2", text(a, R.id.text_showpics_count));
        assertEquals(2, a.pagerAdapter.getCount());
        // `getCurrentItem()` is 0, and entry 0 is `NEWER`, so the viewer opens on the newest
        // drawing.
        assertEquals(picture(NEWER).getAbsolutePath(), a.picsList.get(a.viewPager.getCurrentItem()).path);
        assertEquals(a.getString(R.string.picsshowactivity_my_water), text(a, R.id.text_picsshow_title));
        // A drawing of the user's own that has no upload marker offers the upload.
        assertEquals(View.VISIBLE, a.findViewById(R.id.img_item_picshow_upload).getVisibility());
    }

    @Test
    public void swipingMovesTheCountAndTheUploadButton() throws Exception {
        // The older picture was uploaded before: its marker hides the upload button.
        new File(DrawingConfig.practiceDir, "." + OLDER).createNewFile();
        PicsShowActivity a = openLocalDrawings();

        // `setCurrentItem` alone moves `currentPosition`, the count and the upload button to the
        // second page.
        a.viewPager.setCurrentItem(1);

        assertEquals("2/2", text(a, R.id.text_showpics_count));
        assertEquals(1, a.currentPosition);
        assertEquals(View.GONE, a.findViewById(R.id.img_item_picshow_upload).getVisibility());
    }

    @Test
    public void uploadByMailSendsThePictureAndMarksItUploaded() throws Exception {
        // Port 0 lets GreenMail pick a free port. The app is then pointed at that port through the
        // SMTP properties.
        greenMail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        greenMail.start();
        System.setProperty("mail.smtp.host", "127.0.0.1");
        System.setProperty("mail.smtp.port", "" + greenMail.getSmtp().getPort());
        PicsShowActivity a = openLocalDrawings();

        uploadShownPicture(a);

        File marker = new File(DrawingConfig.practiceDir, "." + NEWER);
        // The mail is sent off the main thread. The marker file appears only once sending
        // succeeded, so it is the signal to wait for.
        waitFor(marker::exists);
        assertTrue(a.picsList.get(0).uploaded);
        MimeMessage[] mails = greenMail.getReceivedMessages();
        assertEquals(1, mails.length);
        assertTrue(mails[0].getSubject().startsWith(
                a.getString(R.string.picsshowactivity_picshare_uploadtitle_email) + " - 水彩"));
        // Part 0 of the multipart mail is the text, and part 1 is the picture, attached under its
        // own file name.
        MimeMultipart parts = new MimeMultipart(mails[0].getDataHandler().getDataSource());
        assertEquals(NEWER + ".png", parts.getBodyPart(1).getFileName());
        // The success dialog offers to share the uploaded picture.
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message);
        assertEquals(a.getString(R.string.picsshowactivity_picshare_upload_success), message.getText().toString());
    }

    @Test
    public void failedUploadSaysSoAndLeavesThePictureNotUploaded() throws Exception {
        int closedPort;
        // Binding port 0 obtains a free port, and closing the socket leaves nothing listening
        // there. The app's connection is therefore refused.
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        System.setProperty("mail.smtp.host", "127.0.0.1");
        System.setProperty("mail.smtp.port", "" + closedPort);
        PicsShowActivity a = openLocalDrawings();
        Dialog confirm;

        uploadShownPicture(a);
        confirm = ShadowDialog.getLatestDialog();

        // Waits for a dialog other than the confirmation that also has a message view, i.e. the
        // failure dialog raised after the send attempt.
        waitFor(() -> ShadowDialog.getLatestDialog() != confirm
                && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message);
        assertEquals(a.getString(R.string.picsshowactivity_picshare_checknettip), message.getText().toString());
        // After the failure neither the marker file nor the list's `uploaded` flag is set.
        assertFalse(new File(DrawingConfig.practiceDir, "." + NEWER).exists());
        assertFalse(a.picsList.get(0).uploaded);
    }

    @Test
    public void deletingTheShownPictureTakesItsThumbnailAndUploadMarkerAlong() throws Exception {
        // The newest drawing is an uploaded sketch: thumbnail beside it, marker in its folder.
        long newest = 1700000000000L;
        File sketch = writePng(new File(DrawingConfig.sketcherDir, newest + ".jpg"));
        // The thumbnail's name is the picture's full path with ".small" appended.
        File thumbnail = new File(sketch.getPath() + ".small");
        File marker = new File(DrawingConfig.sketcherDir, "." + newest);
        thumbnail.createNewFile();
        marker.createNewFile();
        PicsShowActivity a = openLocalDrawings();

        a.findViewById(R.id.img_showpics_opera).performClick();
        // The second item of the operations menu deletes, after the confirmation below.
        chooseMenuItem(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();

        // Deletion runs in the background. It is done once the file is gone and the pager holds
        // the two practice pictures.
        waitFor(() -> !sketch.exists() && a.pagerAdapter.getCount() == 2);
        assertFalse(thumbnail.exists());
        assertFalse(marker.exists());
        assertTrue(picture(NEWER).exists());
        assertEquals(picture(NEWER).getAbsolutePath(), a.picsList.get(0).path);
        // -1 is the value of `Activity.RESULT_OK`. It tells the caller the list changed.
        assertEquals(-1, a.resultCode);
        // The bars show the picture that took the deleted one's place.
        assertEquals("1/2", text(a, R.id.text_showpics_count));
        assertEquals(a.getString(R.string.picsshowactivity_my_water), text(a, R.id.text_picsshow_title));
        assertEquals(TimeUtil.formatDateTime(NEWER), text(a, R.id.text_item_picshow_time));
    }

    @Test
    public void withoutExtrasTheViewerCloses() {
        PicsShowActivity a = Robolectric.buildActivity(PicsShowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PicsShowActivity.class)).setup().get();

        // Neither a path, nor local drawings, nor a recommended list is given, so there is nothing
        // to show.
        assertTrue(a.isFinishing());
    }
}
