/*
 * End-to-end test of choosing works for a zip upload. It lays out files in the practice, sketcher
 * and ink dirs, then opens the works tab of the main screen and follows its zip-upload dialog into
 * ActivityPackageUploadSelect. There it checks which files are listed, in what order, and with
 * which type and upload mark. It then ticks pictures through the adapter's rows and checks that
 * the next button starts ActivityUpload with the ticked paths, and finishes, only once five are
 * chosen.
 */
package com.obribex.drawing.zipupload;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.PracticePicFile;
import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.util.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityPackageUploadSelectTest {

    /**
     * Writes content to dir/name, creating missing parent dirs first; an empty string gives an
     * empty file.
     */
    static File file(String dir, String name, String content) throws Exception {
        File f = new File(dir, name);
        f.getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(f)) {
            w.write(content);
        }
        return f;
    }

    @Test
    public void ownDrawingsAreListedNewestFirstWithUploadMarksAndTickedOnesGoToUpload() throws Exception {
        for (String dir : new String[]{DrawingConfig.practiceDir, DrawingConfig.sketcherDir, DrawingConfig.inkDir}) {
            // Empties all three dirs so files left by other tests can't join the list.
            FileUtil.clearDir(new File(dir), false);
        }
        file(DrawingConfig.practiceDir, "1500000000001.png", "p1");
        file(DrawingConfig.practiceDir, "1500000000003.png", "p3");
        file(DrawingConfig.practiceDir, ".1500000000003", "");   // uploaded marker
        file(DrawingConfig.practiceDir, "10000.png", "preset");  // built-in picture
        file(DrawingConfig.practiceDir, "1500000000009.png", ""); // empty file
        // Of the practice files, the preset, the empty file and this .jpg must all be left out of
        // the list checked below.
        file(DrawingConfig.practiceDir, "1500000000010.jpg", "jpg");
        file(DrawingConfig.sketcherDir, "1500000000002.png", "s2");
        file(DrawingConfig.inkDir, "1500000000004.png", "i4");
        file(DrawingConfig.inkDir, "1500000000005.png", "i5");

        // From the works tab: its zip-upload button, then "upload now" once the tab has counted 5 works.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        main.findViewById(R.id.layout_main_tab_circle).performClick();
        main.findViewById(R.id.img_mainpractice_zipupload).performClick();
        View uploadNow = ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton);
        Intent opened = null;
        // Polls up to 250 times, 20 ms apart (about 5 s), idling the main looper so posted results
        // arrive, and taps upload now until it starts the next screen.
        for (int i = 0; i < 250 && opened == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            uploadNow.performClick();
            opened = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(ActivityPackageUploadSelect.class.getName(), opened.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the main screen's guide

        // Started with the very intent the main screen sent.
        ActivityPackageUploadSelect activity = Robolectric.buildActivity(ActivityPackageUploadSelect.class, opened).setup().get();
        // Waits up to about 5 s for the list to turn visible before reading picFiles.
        for (int i = 0; i < 250 && activity.listView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        ArrayList<String> names = new ArrayList<>();
        for (PracticePicFile f : activity.picFiles) {
            // Each entry reads name:type, plus :up when uploaded; here practice files show type 0,
            // sketcher 1 and ink 2.
            names.add(f.file.getName() + ":" + f.picType + (f.isUploaded ? ":up" : ""));
        }
        // Newest first by the number in the name, across all three dirs; only 1500000000003.png
        // has a marker.
        assertEquals(Arrays.asList("1500000000005.png:2", "1500000000004.png:2", "1500000000003.png:0:up",
                "1500000000002.png:1", "1500000000001.png:0"), names);

        // Tap every picture of both rows (3 + 2), then the first one again to untick it.
        View row0 = activity.adapter.getView(0, null, activity.listView);
        View row1 = activity.adapter.getView(1, null, activity.listView);
        row0.findViewById(R.id.layout_item_uploadselect1).performClick();
        row0.findViewById(R.id.layout_item_uploadselect2).performClick();
        row0.findViewById(R.id.layout_item_uploadselect3).performClick();
        row1.findViewById(R.id.layout_item_uploadselect1).performClick();
        row1.findViewById(R.id.layout_item_uploadselect2).performClick();
        // Tapping a ticked picture again unticks it: five ticks and one untick leave 4.
        row0.findViewById(R.id.layout_item_uploadselect1).performClick();
        assertEquals(4, activity.selectedPaths.size());

        // Four are too few: a tip, nothing started.
        activity.findViewById(R.id.text_uploadselect_next).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Ticking it again makes five, enough to go on.
        row0.findViewById(R.id.layout_item_uploadselect1).performClick();
        activity.findViewById(R.id.text_uploadselect_next).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityUpload.class.getName(), started.getComponent().getClassName());
        // Tick order is kept: 4, 3, 2, 1, then the re-ticked 5, so the last path is
        // 1500000000005.png.
        ArrayList<String> pics = started.getStringArrayListExtra(ActivityUpload.PICS_KEY);
        assertEquals(5, pics.size());
        assertTrue(pics.get(4).endsWith("1500000000005.png"));
        // The select screen finishes once it hands off to ActivityUpload.
        assertTrue(activity.isFinishing());
    }
}
