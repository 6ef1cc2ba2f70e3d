/*
 * Checks banner loading, banner history and the recent-colour files of the share package under
 * Robolectric. Banner tests feed a remote config through remoteConfig, and the @After method
 * clears it and refetches so the next test starts without one. loadBanners and the history test
 * turn the callback APIs into blocking calls by using a one-slot queue that is polled for up to
 * ten seconds. Colour tests use ColorFileCache in two ways: its asynchronous save/load pair, and
 * its synchronous file helpers, which let a test inspect exact list contents.
 */
package com.obribex.drawing.share;

import static com.obribex.drawing.RemoteConfigFile.remoteConfig;
import com.obribex.drawing.bean.Banner;
import com.obribex.drawing.bean.BannerHis;
import com.umeng.cconfig.UMRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BannerAndColorTest {


    @After
    public void clearConfig() {
        // The file property is cleared before the refetch so that the refetch runs without it, and
        // values from an earlier test do not reach a test that sets no config, such as
        // noConfigGivesTheDefaultBanners.
        System.clearProperty(UMRemoteConfig.FILE_PROPERTY);
        UMRemoteConfig.getInstance().activeFetchConfig();
    }

    private static ArrayList<Banner> loadBanners() throws Exception {
        // One slot is enough because the callback should fire once. If it never fires, poll
        // returns null after ten seconds and the test fails on the null list.
        BlockingQueue<ArrayList<Banner>> result = new ArrayBlockingQueue<>(1);
        BannerStore.create().loadBanners(result::add);
        return result.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void bannersComeFromRemoteConfigAndVisitedOnesAreNotNew() throws Exception {
        // Entries are split by ";;" and each holds an image URL and a jump URL split by ";". A
        // ",v..." suffix on the image URL limits the entry to certain app versions, and the suffix
        // is not part of the imageUrl that comes back.
        remoteConfig("banners_v554=http://img.example/a.png;http://page.example/a;;"
                + "http://img.example/b.png,vlessequal0.9;http://page.example/b;;"
                + "http://img.example/c.png,vmoreequal1.0;http://page.example/c\n");
        // Marking c's jump page as visited is what makes its isnew false while a stays true.
        BannerStore.create().addHistory("http://page.example/c");

        ArrayList<Banner> banners = loadBanners();
        // b is only for versions up to 0.9; the app is 1.0.
        assertEquals(2, banners.size());
        assertEquals("http://img.example/a.png", banners.get(0).imageUrl);
        assertEquals("http://page.example/a", banners.get(0).jumpUrl);
        assertTrue(banners.get(0).isnew);
        assertEquals("http://img.example/c.png", banners.get(1).imageUrl);
        assertFalse(banners.get(1).isnew);
    }

    @Test
    public void noConfigGivesTheDefaultBanners() throws Exception {
        ArrayList<Banner> banners = loadBanners();
        assertEquals(3, banners.size());
        assertEquals("drawable://" + com.obribex.drawing.R.drawable.banner_default_1, banners.get(0).imageUrl);
        assertEquals("http://articles.example/drawing/article3", banners.get(2).jumpUrl);
    }

    @Test
    public void bannerHistoryAddsConfiguredIssuesOnce() throws Exception {
        remoteConfig("banner_history=第30期：春天;http://articles.example/drawing/issue30;;"
                + "第1期：爱绘画，心之所向;http://articles.example/drawing/issue1\n");
        BlockingQueue<ArrayList<BannerHis>> result = new ArrayBlockingQueue<>(1);
        BannerHistorySource.create().loadHistory(result::add);
        ArrayList<BannerHis> history = result.poll(10, TimeUnit.SECONDS);
        // Only issues 30 and 1 are configured, yet the list holds 30 items with issue 30's page
        // last, so each configured issue appears once.
        assertEquals(30, history.size());
        assertEquals("http://articles.example/drawing/issue30", history.get(29).url);
    }

    @Test
    public void recentColourIsKeptAndReadBack() throws Exception {
        ColorFileCache.saveAsync(ColorFileCache.TYPE_INK, 0xff112233);
        BlockingQueue<ArrayList<Integer>> result = new ArrayBlockingQueue<>(1);
        // Save and load both run asynchronously, so a load can finish before the save has written
        // anything. The loop reloads until the list is non-empty or ten seconds have passed.
        long end = System.currentTimeMillis() + 10000;
        ArrayList<Integer> colors;
        do {
            ColorFileCache.loadAsync(ColorFileCache.TYPE_INK, result::add);
            colors = result.poll(10, TimeUnit.SECONDS);
        } while (colors.isEmpty() && System.currentTimeMillis() < end);
        assertEquals(1, colors.size());
        assertEquals(0xff112233, (int) colors.get(0));
    }

    @Test
    public void recentColoursMoveToTheEndAndKeepTwenty() {
        File file = new File(ColorFileCache.getPath(ColorFileCache.TYPE_SKETCHER));
        // Colours 0 to 20 are added, 21 in all, so with a limit of 20 the oldest, 0, is dropped
        // and 1 becomes first.
        for (int i = 0; i < 21; i++) {
            ColorFileCache.addRecentToFile(i, file, ColorFileCache.MAX_SIZE);
        }
        // Re-adding 5 moves it to the end rather than adding a second copy, so the size stays 20
        // and index 19 holds 5.
        ColorFileCache.addRecentToFile(5, file, ColorFileCache.MAX_SIZE);
        ArrayList<Integer> colors = ColorFileCache.readList(file);
        assertEquals(20, colors.size());
        assertEquals(1, (int) colors.get(0));
        assertEquals(5, (int) colors.get(19));
    }

    @Test
    public void colourFileHoldingOtherObjectsReadsAsEmpty() throws Exception {
        File file = new File(ColorFileCache.getPath(ColorFileCache.TYPE_WATERCOLOR));
        // The folder may not exist yet if nothing of this type has been saved, so it is created
        // before writing.
        file.getParentFile().mkdirs();
        ArrayList<Object> other = new ArrayList<>();
        other.add(new java.util.Date(0));
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(other);
        }
        // A file that deserialises to a list of non-Integer objects reads back as an empty list
        // instead of throwing.
        assertTrue(ColorFileCache.readList(file).isEmpty());
    }
}
