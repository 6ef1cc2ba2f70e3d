/*
 * Reads, writes, copies, deletes and measures files and folders, with all text read and written as
 * UTF-8. Writers and copiers create a missing parent folder first and pass I/O errors on, while
 * readFileText, getFilePathFromUri and writeString turn failures into null or false. Recursive
 * helpers walk folders through listFiles and treat a null listing as empty. The public delete
 * variants all route to deleteFile, and getFilesSize formats the recursive sizeOf total through
 * SizeFormatter.
 */
package com.obribex.drawing.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers. The delete methods take deleteSelf: false empties a folder and keeps it, true
 * removes the folder too; a plain file is always removed.
 */
public class FileUtil {

    private static final String CHARSET = "UTF-8";

    /*------------------------------ reading ------------------------------*/

    /**
     * Text of an asset, e.g. "paintings"; null if it can't be read.
     */
    public static String readFileText(Context context, String assetName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(assetName);
            // readAll gathers the whole asset before decoding, so a multi-byte character split
            // across two 8192-byte reads still decodes correctly.
            return new String(readAll(in), CHARSET);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs after the return value is built, so the asset stream is closed on success and
            // on failure.
            closeQuietly(in);
        }
    }

    /**
     * Whole text of a file.
     */
    public static String readText(File file) throws IOException {
        // Opened outside the try: if the file can't be opened the exception propagates and there
        // is nothing to close.
        InputStream in = new FileInputStream(file);
        try {
            return new String(readAll(in), CHARSET);
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * The file path behind a content:// URI (the media store's DATA column), or the path of a
     * file:// URI; null when there is none.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file URI already carries its path, so no content resolver query is made.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            // A null cursor or an empty result ends in null.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // getColumnIndex gives -1 when the column is absent, which also falls through to
                // null.
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the cursor even when the method returns from inside the try.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /*------------------------------ writing ------------------------------*/

    public static void writeToFile(String text, File file, boolean append) throws IOException {
        File parent = file.getParentFile();
        // A failed mkdirs isn't checked here; it shows up as the FileOutputStream error below.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // append false truncates an existing file; true writes after its end.
        OutputStream out = new FileOutputStream(file, append);
        try {
            // A null text is written as the four characters null, since it is joined to an empty
            // string first.
            out.write(("" + text).getBytes(CHARSET));
            out.flush();
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * As writeToFile; false instead of an exception when it fails.
     */
    public static boolean writeString(String text, File file, boolean append) {
        try {
            writeToFile(text, file, append);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void copyFile(File src, File dest) throws IOException {
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // copyStream closes only the output, so this method closes the input.
        InputStream in = new FileInputStream(src);
        try {
            copyStream(in, dest);
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * Copies the contents of srcDir into destDir, sub-folders included.
     */
    public static void copyDirectory(File srcDir, File destDir) throws IOException {
        // destDir is made before the listing, so a srcDir that is not a folder or can't be listed
        // still leaves an empty destDir.
        if (!destDir.exists() && !destDir.mkdirs()) {
            throw new IOException("can't create " + destDir);
        }
        File[] files = srcDir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            File target = new File(destDir, f.getName());
            if (f.isDirectory()) {
                copyDirectory(f, target);
            } else {
                copyFile(f, target);
            }
        }
    }

    /**
     * Copies the bundled drawable named like picName (e.g. "nicepic_1.jpg" is nicepic_1) to
     * picDir + picName.
     */
    public static void copyToPicDir(String picName, String picDir) throws IOException {
        // Strips only the last extension: "x.y.png" looks up drawable x.y, and a name without a
        // dot is used whole.
        String name = picName.contains(".") ? picName.substring(0, picName.lastIndexOf('.')) : picName;
        int resId = ResourceHelper.create().getResourceId(name, "drawable");
        // An id of 0 is treated as no such drawable and reported as an IOException.
        if (resId == 0) {
            throw new IOException("no picture " + picName);
        }
        // Plain concatenation, so picDir needs a trailing separator: "pics" and "a.jpg" give
        // "picsa.jpg".
        File dest = new File(picDir + picName);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        InputStream in = MainApp.getInstance().getResources().openRawResource(resId);
        try {
            copyStream(in, dest);
        } finally {
            closeQuietly(in);
        }
    }

    /*------------------------------ deleting ------------------------------*/

    public static void deleteFile(File file, boolean deleteSelf) {
        // Null or missing input is a no-op; delete results are never checked, so a file that can't
        // be removed just stays.
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    // Children are always removed outright; deleteSelf only decides about the top
                    // folder.
                    deleteFile(f, true);
                }
            }
            if (deleteSelf) {
                file.delete();
            }
        } else {
            // A plain file goes even when deleteSelf is false.
            file.delete();
        }
    }

    public static void delete(File file, boolean deleteSelf) {
        deleteFile(file, deleteSelf);
    }

    public static void deleteContents(File dir, boolean deleteSelf) {
        deleteFile(dir, deleteSelf);
    }

    public static void clearDir(File dir, boolean deleteSelf) {
        deleteFile(dir, deleteSelf);
    }

    public static void deleteDirectory(File dir, boolean deleteSelf) {
        deleteFile(dir, deleteSelf);
    }

    /**
     * Empties each folder and removes each file of the list (the folders stay).
     */
    public static void deleteFiles(String[] paths) {
        if (paths == null) {
            return;
        }
        for (String p : paths) {
            if (p != null) {
                // false empties each listed folder but keeps it.
                deleteFile(new File(p), false);
            }
        }
    }

    /*------------------------------ sizes ------------------------------*/

    /**
     * Total size of the files and folders, as "1.5MB"; R.string.str_settings_null when empty.
     */
    public static String getFilesSize(String[] paths) {
        long total = 0;
        if (paths != null) {
            for (String p : paths) {
                if (p != null) {
                    total += sizeOf(new File(p));
                }
            }
        }
        // Zero covers a null list, missing paths and empty folders alike.
        if (total <= 0) {
            return MainApp.getInstance().getString(R.string.str_settings_null);
        }
        // Number and unit come from SizeFormatter as separate strings, joined with no space.
        return SizeFormatter.formatSize(total) + SizeFormatter.formatUnit(total);
    }

    /**
     * Files count their length; folders count only the sum of their contents, and an unlistable
     * folder counts 0.
     */
    private static long sizeOf(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += sizeOf(f);
            }
        }
        return size;
    }

    /*------------------------------ streams ------------------------------*/

    private static void copyStream(InputStream in, File dest) throws IOException {
        // Creates or truncates dest; the caller owns in and must close it.
        OutputStream out = new FileOutputStream(dest);
        try {
            // Copies in 8192-byte chunks so a large file is never held whole in memory.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * Reads to end of stream without closing it, holding the whole content in memory.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Close errors are dropped so they can't replace the result or exception of the try they
     * finish.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // nothing to do
            }
        }
    }
}
