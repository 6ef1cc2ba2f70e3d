/*
 * Tests the publish screen against a GreenMail SMTP server running on the loopback address. The
 * screen zips a course's steps and mails them, and the test reads back the received message's
 * subject, body and attachments. The first test comes in through the study screen's publish button
 * and follows the whole path to the published tag. The second builds the intent by hand, checks
 * the form's required fields and stops the server to reach the failure path. Each test has its own
 * server, and tearDown clears the mail properties before stopping it.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.teachstudy.local.LocalCurseActivity;
import com.obribex.drawing.util.ResourceHelper;
import com.obribex.drawing.util.SizeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipInputStream;

import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;
import jakarta.mail.internet.MimeUtility;

import static com.obribex.drawing.fun.teachstudy.Courses.dialog;
import static com.obribex.drawing.fun.teachstudy.Courses.message;
import static com.obribex.drawing.BackgroundWork.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishActivityTest {
    private GreenMail greenMail;

    @Before
    public void setUp() {
        Courses.grant();
        // Port 0 lets the system choose a free port, which is read back for the mail.smtp.port
        // property.
        greenMail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        greenMail.start();
        // The mail settings are set as process-wide system properties, so tearDown clears them
        // again.
        System.setProperty("mail.smtp.host", "127.0.0.1");
        System.setProperty("mail.smtp.port", "" + greenMail.getSmtp().getPort());
    }

    @After
    public void tearDown() {
        System.clearProperty("mail.smtp.host");
        System.clearProperty("mail.smtp.port");
        greenMail.stop();
        Courses.clean();
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(PublishActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void myCourseIsZippedAndMailedThenMarkedPublished() throws Exception {
        // Writes step_1 and step_2 into the course's folder and re-reads the list. Being the only
        // one of my courses, it is index 0 of type 2 for the study screen.
        File course = Courses.myCourse("小船", 1700000000000L, 2);
        StudyActivity study = StudyActivityTest.study(2, 0).get();
        study.findViewById(R.id.img_drawing_publish).performClick();
        Intent publish = shadowOf(study).getNextStartedActivity();
        // The controller is kept so the screen can be destroyed at the end, which is when the
        // temporary zips are checked.
        ActivityController<PublishActivity> controller = Robolectric.buildActivity(PublishActivity.class, publish).setup();
        PublishActivity activity = controller.get();

        // The steps are zipped; the size shown is that of the zip and the last step.
        waitFor(() -> activity.findViewById(R.id.progressbar_publish).getVisibility() == View.GONE);
        // The size shown is the sum of two lengths, the zip's and that of the last step's picture,
        // formatted as number plus unit.
        long size = new File(activity.zipPath).length() + new File(course, "step_2.png").length();
        assertEquals(SizeFormatter.formatSize(size) + SizeFormatter.formatUnit(size), activity.sizeText.getText().toString());

        type(activity, R.id.edit_publish_author, "小明");
        type(activity, R.id.edit_publish_addr, "ming@mail.example");
        type(activity, R.id.edit_publish_intro, "两笔画小船");
        activity.findViewById(R.id.img_publish_ok).performClick();
        // The first confirm shows the agreement text from the assets.
        assertEquals(ResourceHelper.readAsset(activity, "publish_agreement.txt"),
                message());
        dialog().findViewById(R.id.positiveButton).performClick();
        // Not on Wi-Fi: asked once more.
        assertEquals(activity.getString(R.string.publishactivity_netalarm),
                message());
        dialog().findViewById(R.id.positiveButton).performClick();

        // Waits up to 10000 ms for a single message.
        assertTrue(greenMail.waitForIncomingEmail(10000, 1));
        MimeMessage mail = greenMail.getReceivedMessages()[0];
        assertEquals(activity.getString(R.string.publishactivity_uploadtitle_email) + "小船", mail.getSubject());
        MimeMultipart parts = new MimeMultipart(mail.getDataHandler().getDataSource());
        // Line ends are folded to "\n". Only the prefix up to "Version:" is compared, since the
        // version value is not fixed here.
        String body = new String(parts.getBodyPart(0).getInputStream().readAllBytes(), StandardCharsets.UTF_8).replace("\r\n", "\n");
        assertTrue(body, body.startsWith("Name:小船\nAuthor:小明\nEmail:ming@mail.example\nIntro:两笔画小船\nVersion:"));
        // Attachment names are MIME-encoded. The outer zip is named after the course folder with
        // "final.zip" appended.
        assertEquals("小船;1700000000000final.zip", MimeUtility.decodeText(parts.getBodyPart(1).getFileName()));
        // Inside, the steps' zip keeps the course's own name.
        ZipInputStream finalZip = new ZipInputStream(parts.getBodyPart(1).getInputStream());
        // The outer zip's first entry is the steps' zip, named after the course folder alone.
        assertEquals("小船;1700000000000.zip", finalZip.getNextEntry().getName());
        // The third part is the last step's picture.
        assertEquals("step_2.png", MimeUtility.decodeText(parts.getBodyPart(2).getFileName()));
        // The author typed in the form is kept in the preferences.
        assertEquals("小明", DrawingPrefs.newInstance().getAuthorName());

        // Both the published tag and the success dialog appear after sending, so the test waits
        // for both.
        waitFor(() -> new File(course, "published.tag").exists() && activity.uploadSuccessDialog != null);
        // The flag asks the list of my courses to reload; clean() sets it back to false.
        assertTrue(LocalCurseActivity.needsReload);
        activity.uploadSuccessDialog.findViewById(R.id.negativeButton).performClick();
        assertTrue(activity.isFinishing());
        controller.destroy();
        // After destroy, no temporary zip is left behind.
        assertEquals(0, new File(DrawingConfig.tempZipDir).list().length);
    }

    @Test
    public void formNeedsNameAndAuthorAndAFailedMailLetsTheUserLeave() throws Exception {
        Courses.myCourse("小船", 1700000000000L, 1);
        // The extras are set by hand: the course folder's name, and the path of its last step,
        // which with one step is step 1.
        Intent publish = new Intent().putExtra(PublishActivity.EXTRA_FILE_NAME, "小船;1700000000000")
                .putExtra(PublishActivity.EXTRA_FILE_NAME_LAST, DrawingConfig.getCreatedPicPath("小船;1700000000000", 1));
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class,
                publish.setClass(RuntimeEnvironment.getApplication(), PublishActivity.class)).setup().get();
        waitFor(() -> activity.findViewById(R.id.progressbar_publish).getVisibility() == View.GONE);

        type(activity, R.id.edit_publish_name, "");
        activity.findViewById(R.id.img_publish_ok).performClick();
        // An empty name is refused with a toast before any dialog shows.
        assertEquals(activity.getString(R.string.publishactivity_name_null), ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_publish_name, "小船");
        type(activity, R.id.edit_publish_author, "");
        activity.findViewById(R.id.img_publish_ok).performClick();
        assertEquals(activity.getString(R.string.publishactivity_author_null), ShadowToast.getTextOfLatestToast());

        type(activity, R.id.edit_publish_author, "小明");
        // With the server stopped, sending fails.
        greenMail.stop();
        activity.findViewById(R.id.img_publish_ok).performClick();
        // These are the two confirms from the first test, the agreement and then the network
        // warning.
        dialog().findViewById(R.id.positiveButton).performClick();
        dialog().findViewById(R.id.positiveButton).performClick();
        // The error dialog shows only after the failed send, so the test waits for its message.
        waitFor(() -> activity.getString(R.string.publishactivity_upload_error).equals(message()));
        dialog().findViewById(R.id.positiveButton).performClick();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // A failed send leaves no published tag in the course folder.
        assertFalse(new File(DrawingConfig.createdDir, "小船;1700000000000/published.tag").exists());
    }
}
