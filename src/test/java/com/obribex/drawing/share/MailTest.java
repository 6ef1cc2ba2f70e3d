/*
 * Sends mail from the app to a local GreenMail SMTP server and reads back what arrived. Each test
 * gets a new server on a free port, and the mail.smtp.host and mail.smtp.port system properties
 * are pointed at it. The @After method clears those properties and stops the server. The tests
 * cover the feedback dialog, an upload with an attachment, and failure reporting for an unreadable
 * attachment and for a stopped server.
 */
package com.obribex.drawing.share;

import android.app.Activity;
import android.widget.EditText;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.view.FeedbackDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;
import jakarta.mail.internet.MimeUtility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MailTest {
    private GreenMail greenMail;

    @Before
    public void startSmtp() {
        // Port 0 lets the OS pick a free port. The real port is only known after start(), which is
        // why the properties are set afterwards.
        greenMail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        greenMail.start();
        System.setProperty("mail.smtp.host", "127.0.0.1");
        // The sender is expected to take its host and port from these properties; without them it
        // would not reach this server.
        System.setProperty("mail.smtp.port", "" + greenMail.getSmtp().getPort());
    }

    @After
    public void stopSmtp() {
        System.clearProperty("mail.smtp.host");
        System.clearProperty("mail.smtp.port");
        greenMail.stop();
    }

    @Test
    public void feedbackFromTheDialogArrivesAsMail() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The helper shows the dialog and getLatestDialog returns it, so the test can fill the
        // fields and press the positive button as a user would.
        FeedbackDialogHelper.showFeedbackDialog(activity);
        FeedbackDialog dialog = (FeedbackDialog) ShadowDialog.getLatestDialog();
        dialog.feedbackInput.setText("画笔太细了");
        ((EditText) dialog.findViewById(R.id.edit_feedback_addr)).setText("qq 12345");
        dialog.findViewById(R.id.positiveButton).performClick();

        // Waits up to ten seconds for exactly one message before reading it.
        assertTrue(greenMail.waitForIncomingEmail(10000, 1));
        MimeMessage mail = greenMail.getReceivedMessages()[0];
        assertEquals(activity.getString(R.string.app_name) + "反馈", mail.getSubject());
        assertEquals("feedback@mail.example", mail.getAllRecipients()[0].toString());
        // Read through the data source: the test classpath's two mailcap files (android-mail's and
        // GreenMail's) make getContent() pick a handler of the other mail API.
        String body = new String(mail.getInputStream().readAllBytes(), StandardCharsets.UTF_8).replace("\r\n", "\n");
        // The body should be the typed text, then an "Addr = " line with the contact, then a
        // version line. Passing body as the message prints it if the check fails.
        assertTrue(body, body.startsWith("画笔太细了\nAddr = qq 12345\nVersion = "));
    }

    @Test
    public void uploadMailCarriesItsAttachmentAndReportsBack() throws Exception {
        File pic = new File(MainApp.getInstance().getCacheDir(), "作品.png");
        try (FileWriter w = new FileWriter(pic)) {
            w.write("png-bytes");
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(pic.getPath());
        // The null entry is expected to be skipped: the message ends up with two parts, the text
        // and the one real file.
        paths.add(null);
        BlockingQueue<Boolean> result = new ArrayBlockingQueue<>(1);
        MailSender.newInstance().sendMail("上传", "Version:5.6.5", paths, result::add);

        assertTrue(result.poll(10, TimeUnit.SECONDS));
        MimeMessage mail = greenMail.getReceivedMessages()[0];
        assertEquals(MailSender.UPLOAD_ADDRESS, mail.getAllRecipients()[0].toString());
        // Parsing the raw data source as multipart avoids getContent(), for the mailcap reason
        // given in the first test.
        MimeMultipart parts = new MimeMultipart(mail.getDataHandler().getDataSource());
        assertEquals(2, parts.getCount());
        // The non-ASCII file name travels encoded, so decodeText restores it before the
        // comparison.
        assertEquals("作品.png", MimeUtility.decodeText(parts.getBodyPart(1).getFileName()));
    }

    @Test
    public void unreachableServerOrMissingFileReportsFailure() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        // A path in the cache folder that was never written, so attaching it fails and the
        // callback gets false.
        paths.add(new File(MainApp.getInstance().getCacheDir(), "gone.png").getPath());
        BlockingQueue<Boolean> result = new ArrayBlockingQueue<>(1);
        MailSender.newInstance().sendMail("上传", "x", paths, result::add);
        assertFalse(result.poll(10, TimeUnit.SECONDS));

        // With the server stopped, the synchronous overload returns false instead of throwing.
        greenMail.stop();
        assertFalse(MailSender.newInstance().sendMail("s", "b", "feedback@mail.example"));
    }
}
