/*
 * Runs BgPicManager against real files with native graphics. Once the background folder is
 * cleared, loadBgPics is expected to refill it and hand back 32 jpg paths. loadBgPic then writes a
 * chosen picture to the cropped practice background path and reports true, or reports false for a
 * file that doesn't exist.
 */
package com.obribex.drawing.share;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.util.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BgPicManagerTest {

    @Test
    public void emptyBackgroundFolderIsRefilledAndAPickedPictureBecomesTheBackground() throws Exception {
        // Clearing the folder forces the refill path instead of listing pictures left by an
        // earlier run.
        FileUtil.deleteFile(new File(DrawingConfig.bgPicsDir), false);
        BlockingQueue<List<String>> list = new ArrayBlockingQueue<>(1);
        BgPicManager.loadBgPics(list::add);
        List<String> pics = list.poll(20, TimeUnit.SECONDS);
        assertEquals(32, pics.size());
        assertTrue(pics.get(0).endsWith(".jpg"));

        // Removing the old output first means the length check below proves that this call wrote
        // it.
        new File(DrawingConfig.cropedPracticeBgPath).delete();
        // Both pick results go into this queue, so it has room for two.
        BlockingQueue<Boolean> picked = new ArrayBlockingQueue<>(2);
        BgPicManager.loadBgPic(pics.get(0), picked::add);
        assertTrue(picked.poll(10, TimeUnit.SECONDS));
        assertTrue(new File(DrawingConfig.cropedPracticeBgPath).length() > 0);

        BgPicManager.loadBgPic(DrawingConfig.bgPicsDir + "missing.jpg", picked::add);
        assertFalse(picked.poll(10, TimeUnit.SECONDS));
    }
}
