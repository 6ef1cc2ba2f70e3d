package com.obribex.drawing.fun.picsshow;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.R;
import com.obribex.drawing.util.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.ServerSocket;

import javax.imageio.ImageIO;

import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PicsShowActivityTest {

    private static final long OLDER = 1500000000000L;
    private static final long NEWER = 1600000000000L;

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
        System.clearProperty("mail.smtp.host");
        System.clearProperty("mail.smtp.port");
        if (greenMail != null) {
            greenMail.stop();
        }
    }

    private static File picture(long timestamp) {
        return new File(DrawingConfig.practiceDir, timestamp + ".png");
    }

    private static void writePng(long timestamp) throws Exception {
        File f = picture(timestamp);
        f.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", f);
    }

    interface Condition {
        boolean met();
    }

    static void waitFor(Condition c) throws InterruptedException {
        for (int i = 0; i < 500 && !c.met(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(c.met());
    }

    private static String text(PicsShowActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static PicsShowActivity openLocalDrawings() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicsShowActivity.class)
                .putExtra(PicsShowActivity.EXTRA_POSITION, 0)
                .putExtra(PicsShowActivity.EXTRA_LOCAL_DRAWING, "true");
        PicsShowActivity a = Robolectric.buildActivity(PicsShowActivity.class, intent).setup().get();
        waitFor(() -> a.pagerAdapter != null);
        return a;
    }

    /** Taps the upload button and confirms the first-upload dialog. */
    private static void uploadShownPicture(PicsShowActivity a) {
        a.findViewById(R.id.img_item_picshow_upload).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
    }

    @Test
    public void localDrawingsOpenOnTheNewestWithItsCount() throws Exception {
        PicsShowActivity a = openLocalDrawings();

        assertEquals("1/2", text(a, R.id.text_showpics_count));
        assertEquals(2, a.pagerAdapter.getCount());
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

        a.viewPager.setCurrentItem(1);

        assertEquals("2/2", text(a, R.id.text_showpics_count));
        assertEquals(1, a.currentPosition);
        assertEquals(View.GONE, a.findViewById(R.id.img_item_picshow_upload).getVisibility());
    }

    @Test
    public void uploadByMailSendsThePictureAndMarksItUploaded() throws Exception {
        greenMail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        greenMail.start();
        System.setProperty("mail.smtp.host", "127.0.0.1");
        System.setProperty("mail.smtp.port", "" + greenMail.getSmtp().getPort());
        PicsShowActivity a = openLocalDrawings();

        uploadShownPicture(a);

        File marker = new File(DrawingConfig.practiceDir, "." + NEWER);
        waitFor(marker::exists);
        assertTrue(a.picsList.get(0).uploaded);
        MimeMessage[] mails = greenMail.getReceivedMessages();
        assertEquals(1, mails.length);
        assertTrue(mails[0].getSubject().startsWith(
                a.getString(R.string.picsshowactivity_picshare_uploadtitle_email) + " - 水彩"));
        MimeMultipart parts = new MimeMultipart(mails[0].getDataHandler().getDataSource());
        assertEquals(NEWER + ".png", parts.getBodyPart(1).getFileName());
        // The success dialog offers to share the uploaded picture.
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message);
        assertEquals(a.getString(R.string.picsshowactivity_picshare_upload_success), message.getText().toString());
    }

    @Test
    public void failedUploadSaysSoAndLeavesThePictureNotUploaded() throws Exception {
        int closedPort;
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        System.setProperty("mail.smtp.host", "127.0.0.1");
        System.setProperty("mail.smtp.port", "" + closedPort);
        PicsShowActivity a = openLocalDrawings();
        Dialog confirm;

        uploadShownPicture(a);
        confirm = ShadowDialog.getLatestDialog();

        waitFor(() -> ShadowDialog.getLatestDialog() != confirm
                && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message);
        assertEquals(a.getString(R.string.picsshowactivity_picshare_checknettip), message.getText().toString());
        assertFalse(new File(DrawingConfig.practiceDir, "." + NEWER).exists());
        assertFalse(a.picsList.get(0).uploaded);
    }

    @Test
    public void deletingTheShownPictureLeavesTheOtherAndReturnsOk() throws Exception {
        PicsShowActivity a = openLocalDrawings();

        a.confirmDelete();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();

        waitFor(() -> !picture(NEWER).exists() && a.pagerAdapter.getCount() == 1);
        assertTrue(picture(OLDER).exists());
        assertEquals(picture(OLDER).getAbsolutePath(), a.picsList.get(0).path);
        assertEquals(-1, a.resultCode);
    }

    @Test
    public void withoutExtrasTheViewerCloses() {
        PicsShowActivity a = Robolectric.buildActivity(PicsShowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PicsShowActivity.class)).setup().get();

        assertTrue(a.isFinishing());
    }
}
