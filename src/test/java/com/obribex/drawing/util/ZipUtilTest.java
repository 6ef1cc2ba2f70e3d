/*
 * Round-trips files through ZipUtil. zipFiles packs a mix of folders and files into one archive,
 * and unzip writes them back under a target path ending in "/". The second test checks that unzip
 * skips an entry whose path leads out of the target, while still writing the other entries.
 * TemporaryFolder gives each test its own folders.
 */
package com.obribex.drawing.util;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ZipUtilTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static void write(File file, String text) throws Exception {
        // FileWriter does not create parent folders, so they are made first.
        file.getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(file)) {
            w.write(text);
        }
    }

    @Test
    public void zipOfFilesAndFoldersUnpacksToTheSameTree() throws Exception {
        File src = tmp.newFolder("src");
        write(new File(src, "course/step_1.png"), "one");
        write(new File(src, "course/sub/step_2.png"), "two");
        write(new File(src, "info.txt"), "Author:me");
        ArrayList<File> files = new ArrayList<>();
        // Passing the folder rather than its files checks that nested entries keep paths starting
        // at "course", including the sub folder.
        files.add(new File(src, "course"));
        files.add(new File(src, "info.txt"));
        // The "out" folder does not exist yet, so zipFiles has to create it.
        File zip = new File(tmp.getRoot(), "out/upload.zip");
        ZipUtil.zipFiles(files, zip);

        File dest = tmp.newFolder("dest");
        ZipUtil.unzip(zip.getPath(), dest.getPath() + "/");
        assertEquals("one", FileUtil.readText(new File(dest, "course/step_1.png")));
        assertEquals("two", FileUtil.readText(new File(dest, "course/sub/step_2.png")));
        assertEquals("Author:me", FileUtil.readText(new File(dest, "info.txt")));
        // The source zip is removed once unpacked (debug logging is off).
        assertFalse(zip.exists());
    }

    @Test
    public void entriesClimbingOutOfTheTargetAreSkipped() throws Exception {
        // Built by hand because zipFiles would not produce an entry named with "..".
        File zip = new File(tmp.getRoot(), "evil.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("../escaped.txt"));
            out.write("x".getBytes());
            out.putNextEntry(new ZipEntry("ok.txt"));
            out.write("y".getBytes());
        }
        // The nested "a" folder means an escaped entry would land inside the temporary folder,
        // where the check below can see it.
        File dest = tmp.newFolder("a", "dest");
        ZipUtil.unzip(zip.getPath(), dest.getPath() + "/");
        assertTrue(new File(dest, "ok.txt").exists());
        // The safe entry is still written, so skipping the bad entry does not stop the rest of the
        // archive.
        assertFalse(new File(dest.getParentFile(), "escaped.txt").exists());
    }
}
