/*
 * Robolectric tests of BgPicsPickActivity, run with native graphics so bitmaps keep real pixels.
 * Picking a background writes it to cropedPracticeBgPath and finishes with RESULT_OK; the tests
 * decode that file and check the colour of its first pixel. Each test starts from a single blue
 * local background made by openWithOneLocalBackground. Online backgrounds come from a
 * PictureServer whose addresses are set in the bg_pic_urls remote config, and tearDown stops that
 * server.
 */
package com.obribex.drawing.fun.picsshow;

import com.obribex.drawing.RemoteConfigFile;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.R;
import com.obribex.drawing.util.FileUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static com.obribex.drawing.BackgroundWork.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BgPicsPickActivityTest {

    private PictureServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /** The picker over one local background, a blue one. */
    private static BgPicsPickActivity openWithOneLocalBackground() throws Exception {
        // Only this one picture is in the folder, so the local list has exactly one entry.
        FileUtil.clearDir(new File(DrawingConfig.bgPicsDir), false);
        File bg = new File(DrawingConfig.bgPicsDir, "bg_blue.png");
        bg.getParentFile().mkdirs();
        Bitmap bm = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bm.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(bg)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Deleting the previous result means the later decode can only read what this pick wrote.
        new File(DrawingConfig.cropedPracticeBgPath).delete();
        BgPicsPickActivity activity = Robolectric.buildActivity(BgPicsPickActivity.class).setup().get();
        // The adapter is set after background work, so the activity is returned only once it
        // exists.
        waitFor(() -> activity.adapter != null);
        return activity;
    }

    @Test
    public void pickedBackgroundIsReturnedThroughThePracticeBgFile() throws Exception {
        BgPicsPickActivity activity = openWithOneLocalBackground();

        assertEquals(1, activity.bgPicsList.size());
        View row = activity.adapter.getView(0, null, activity.listView);
        row.findViewById(R.id.img_item_thirdpart_pic1_c).performClick();
        // The pick finishes the activity once its background work is done, so the test waits for
        // isFinishing.
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap picked = BitmapFactory.decodeFile(DrawingConfig.cropedPracticeBgPath);
        assertEquals(Color.BLUE, picked.getPixel(0, 0));
    }

    @Test
    public void onlineBackgroundsComeAfterAskingOffWifiAndArePickedTheSameWay() throws Exception {
        // The server serves two pictures; the one at index 1 is expected to decode as Color.CYAN.
        server = new PictureServer(0xFF00FF, 0x00FFFF);
        RemoteConfigFile.remoteConfig("bg_pic_urls=" + server.urls() + "\n");
        BgPicsPickActivity activity = openWithOneLocalBackground();

        // The row after the local pictures offers the online ones; off Wi-Fi it asks first.
        activity.adapter.getView(1, null, activity.listView).performClick();
        // Outside Wi-Fi, tapping the row asks with this alert before loading anything.
        assertEquals(activity.getString(R.string.adapterbgpicsselect_networkalert),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();

        // The list then has two rows: the local one and the online one.
        assertEquals(2, activity.adapter.getCount());
        View row = activity.adapter.getView(1, null, activity.listView);
        // The click is made only after the image loader has cached the picture at url(1), so the
        // pick has a file to copy.
        waitFor(() -> ImageLoader.getInstance().getDiscCache().get(server.url(1)).exists());
        // The second slot of the online row is the picture at index 1.
        row.findViewById(R.id.img_item_thirdpart_pic2_c).performClick();
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap picked = BitmapFactory.decodeFile(DrawingConfig.cropedPracticeBgPath);
        assertEquals(Color.CYAN, picked.getPixel(0, 0));
    }

    @Test
    public void withoutLocalBackgroundsEveryOnlineOneIsListedWhileTheNetworkIsUp() throws Exception {
        server = new PictureServer(0xFF00FF, 0x00FFFF);
        RemoteConfigFile.remoteConfig("bg_pic_urls=" + server.urls() + "\n");
        BgPicsPickActivity activity = openWithOneLocalBackground();

        // What PicsListCallback runs when no local picture is found; nothing is cached yet.
        new ShowBgPicsRunnable(new PicsListCallback(activity), null).run();

        // Both listed entries are online pictures, with entry 1 holding the address of the picture
        // at index 1.
        assertEquals(2, activity.bgPicsList.size());
        assertEquals(server.url(1), activity.bgPicsList.get(1).path);
    }
}
