/*
 * Robolectric tests of ActivityUpload, which zips the pictures passed in its intent, lets the user
 * add up to nine photos and mails the result. setUp starts a GreenMail SMTP server on a free local
 * port and points the mail.smtp.host and port system properties at it. It also installs
 * FakeMediaProvider as the MediaStore authority, so the photo selector lists only paths the test
 * adds, and writes five practice pictures whose paths go into the intent. openUpload and
 * pickPhotos drive the screen and the selector as a user would. Tests poll the activity's fields
 * (zipSize, totalSize, zipFinished, pendingClose) with waitFor until the work they await has
 * finished.
 */
package com.obribex.drawing.zipupload;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.TextView;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.R;
import com.obribex.drawing.util.FileUtil;
import com.photoselector.ui.PhotoSelectorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

import static com.obribex.drawing.BackgroundWork.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityUploadTest {

    /** The device's image store as the photo selector reads it. */
    public static class FakeMediaProvider extends ContentProvider {
        /**
         * Static so a test can fill it before the selector queries the provider; cleared in setUp
         * so each test starts empty.
         */
        static final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Always only the DATA column, one row per path; uri, projection, selection, arguments
            // and order are all ignored.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String p : paths) {
                cursor.addRow(new Object[]{p});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    private GreenMail greenMail;
    private final ArrayList<String> pics = new ArrayList<>();
    private ActivityController<ActivityUpload> controller;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take a free port, which is read back below.
        greenMail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        greenMail.start();
        System.setProperty("mail.smtp.host", "127.0.0.1");
        System.setProperty("mail.smtp.port", "" + greenMail.getSmtp().getPort());
        // Registered before any activity runs, so MediaStore queries reach this provider.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        FakeMediaProvider.paths.clear();
        FileUtil.clearDir(new File(DrawingConfig.practiceDir), false);
        for (int i = 1; i <= 5; i++) {
            // Sizes of 100, 200, ..., 500 bytes, with names ending in 1 to 5.
            pics.add(write(DrawingConfig.practiceDir, "150000000000" + i + ".png", 100 * i).getPath());
        }
    }

    @After
    public void tearDown() {
        // Cleared so later tests don't send to a stopped server.
        System.clearProperty("mail.smtp.host");
        System.clearProperty("mail.smtp.port");
        greenMail.stop();
    }

    static File write(String dir, String name, int size) throws Exception {
        File f = new File(dir, name);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            // All zero bytes; only the size matters to these tests.
            out.write(new byte[size]);
        }
        return f;
    }

    private ActivityUpload openUpload() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).putStringArrayListExtra(ActivityUpload.PICS_KEY, pics);
        controller = Robolectric.buildActivity(ActivityUpload.class, intent).setup();
        ActivityUpload activity = controller.get();
        // After zipSize turns positive, the test reads the zip as complete.
        waitFor(() -> activity.zipSize > 0);
        return activity;
    }

    /** Taps the add tile, ticks the first count pictures of the store in the selector, done. */
    private void pickPhotos(ActivityUpload activity, int count) throws Exception {
        GridView grid = (GridView) activity.findViewById(R.id.grid_uploadzip);
        // The last grid item is the add tile, which opens the photo selector for a result.
        grid.performItemClick(null, grid.getCount() - 1, 0);
        Intent toSelector = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PhotoSelectorActivity.class.getName(), toSelector.getComponent().getClassName());

        PhotoSelectorActivity selector = Robolectric.buildActivity(PhotoSelectorActivity.class, toSelector).setup().get();
        GridView photos = (GridView) selector.findViewById(android.R.id.list);
        for (int i = 0; i < count; i++) {
            // Ticks positions 0 to count-1 in the order the store lists them.
            photos.performItemClick(null, i, i);
        }
        // button1 confirms the choice; the selector's result is then handed to the upload screen
        // by hand through receiveResult.
        selector.findViewById(android.R.id.button1).performClick();
        shadowOf(activity).receiveResult(toSelector, shadowOf(selector).getResultCode(),
                shadowOf(selector).getResultIntent());
    }

    @Test
    public void picturesAreZippedAndMailedWithAPhotoThenMarkedUploaded() throws Exception {
        File photo = write(photoDir(), "photo.jpg", 1000);
        FakeMediaProvider.paths.add(photo.getPath());
        ActivityUpload activity = openUpload();

        List<String> entries = new ArrayList<>();
        try (ZipFile zip = new ZipFile(activity.zipPath)) {
            Collections.list(zip.entries()).forEach(e -> entries.add(e.getName()));
        }
        assertEquals(5, entries.size());
        assertTrue(entries.contains("1500000000003.png"));

        pickPhotos(activity, 1);
        // One photo plus the add tile.
        assertEquals(2, activity.photos.size()); // the photo and the add tile
        // The total is the zip size plus each photo's size, here the 1000-byte photo.
        waitFor(() -> activity.totalSize == activity.zipSize + 1000);

        ((android.widget.EditText) activity.findViewById(R.id.edit_uploadzip_author)).setText("小明");
        activity.zipCheckBox.setChecked(true);
        activity.okButton.performClick();
        Dialog netAlarm = ShadowDialog.getLatestDialog();
        if (netAlarm != null && netAlarm.isShowing()) { // not on Wi-Fi: confirm sending
            netAlarm.findViewById(R.id.positiveButton).performClick();
        }

        // Waits up to 10 s for one message to reach the local SMTP server.
        assertTrue(greenMail.waitForIncomingEmail(10000, 1));
        MimeMessage mail = greenMail.getReceivedMessages()[0];
        assertTrue(mail.getSubject(), mail.getSubject().startsWith("【手绘批量上传】-"));
        // Part 0 is the text body and part 1 the final zip.
        MimeMultipart parts = new MimeMultipart(mail.getDataHandler().getDataSource());
        String body = new String(parts.getBodyPart(0).getInputStream().readAllBytes(), "UTF-8");
        assertTrue(body, body.contains("Author:小明"));
        List<String> finalEntries = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(parts.getBodyPart(1).getInputStream())) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                finalEntries.add(e.getName());
            }
        }
        // The final zip holds the picture zip first, then intro.txt, then the photo under its bare
        // file name.
        assertEquals(new File(activity.zipPath).getName(), finalEntries.get(0));
        assertEquals("intro.txt", finalEntries.get(1));
        assertEquals("photo.jpg", finalEntries.get(2));

        // Once pendingClose is true, the first picture has its upload marker, a dot file named
        // after its stem.
        waitFor(() -> activity.pendingClose);
        assertTrue(new File(DrawingConfig.practiceDir, ".1500000000001").exists());
        assertEquals("小明", DrawingPrefs.newInstance().getAuthorName()); // kept for the next upload
        // Confirming the closing dialog finishes the screen.
        activity.dialog.findViewById(R.id.positiveButton).performClick();
        assertTrue(activity.isFinishing());
        // After destroy, none of the three temporary files named from the zip's stem may remain in
        // tempZipDir.
        controller.pause().stop().destroy();
        String tm = new File(activity.zipPath).getName().replace(".zip", "");
        for (String temp : new String[]{tm + ".zip", tm + "final.zip", "intro.txt"}) {
            assertFalse(temp, new File(DrawingConfig.tempZipDir, temp).exists());
        }
    }

    @Test
    public void atMostNinePhotosAndNoAddTileWhenFull() throws Exception {
        // Ten photos in the store, one more than the limit.
        for (int i = 0; i < 10; i++) {
            FakeMediaProvider.paths.add(write(photoDir(), "p" + i + ".jpg", 10).getPath());
        }
        ActivityUpload activity = openUpload();

        pickPhotos(activity, 10);

        // Nine photos and no add tile: the tenth tick is dropped, and the ninth entry is p8.jpg.
        assertEquals(9, activity.photos.size());
        assertTrue(activity.photos.get(8).a().endsWith("p8.jpg"));
    }

    @Test
    public void publishingWaitsUntilTheZipIsFinished() throws Exception {
        // The fifth picture is a pipe: the zip thread blocks on it with the zip file half written.
        File pipe = new File(pics.remove(4));
        pipe.delete();
        // mkfifo must exit with 0 for the pipe to exist, so this test needs that command on the
        // system.
        assertEquals(0, new ProcessBuilder("mkfifo", pipe.getPath()).start().waitFor());
        pics.add(pipe.getPath());
        Intent intent = new Intent(Intent.ACTION_MAIN).putStringArrayListExtra(ActivityUpload.PICS_KEY, pics);
        controller = Robolectric.buildActivity(ActivityUpload.class, intent).setup();
        ActivityUpload activity = controller.get();
        // Waits only for the zip file to appear; zipping then stays blocked reading the pipe.
        waitFor(() -> new File(activity.zipPath).exists());

        activity.okButton.performClick();
        // While zipping, the publish button shows a toast and opens no dialog.
        assertEquals(activity.getString(R.string.str_zipupload_ziping), ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());

        // Writing 500 bytes and closing the pipe lets the zip thread reach its end and finish.
        try (FileOutputStream out = new FileOutputStream(pipe)) {
            out.write(new byte[500]);
        }
        waitFor(() -> activity.zipFinished);
        pipe.delete();
        activity.okButton.performClick(); // on to publishing: the agreement comes first
        TextView agreement = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message);
        // The agreement dialog's message text starts with its title.
        assertTrue(agreement.getText().toString().startsWith("作品发布协议"));
        controller.pause().stop().destroy();
    }

    private static String photoDir() {
        // Under the external root; the photos written here are the paths FakeMediaProvider lists.
        return DrawingConfig.externalRootDir + "DCIM";
    }
}
