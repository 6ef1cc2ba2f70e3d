package com.obribex.drawing.util;

import android.util.Log;

import com.obribex.drawing.DebugLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Simple Zip file creation/extraction utility class.
 */
public class ZipUtil {

    /**
     * Use a 1MB buffer for IO.
     */
    private static final int bufferSize = 1048576;

    /**
     * Extract zip file to dest directory, then delete the source file unless
     * debug logging is enabled.
     * 
     * @param filesrc
     *            the source file
     * @param fileDes
     *            the dest directory
     */
    public static void unzip(String filesrc, String fileDes) {
        // fileDes is joined to entry names by plain concatenation, so it must end with a
        // separator. Existing files are overwritten. The source zip is deleted afterwards even
        // when extraction threw, and is kept only while debug logging is on.
        DebugLog.logVerbose("", "unzip  filesrc=" + filesrc + "  fileDes=" + fileDes);

        try {
            // create zipfile with filesrc
            ZipFile zipFile = new ZipFile(filesrc);
            Enumeration emu = zipFile.entries();
            while (emu.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) emu.nextElement();
                // filename在zip中文件名称
                String filename = entry.getName().replace('\\', '/');
                // Entries with a ".." segment are skipped so they cannot climb above fileDes.
                if (hasParentReference(filename)) {
                    continue;
                }

                // 如果是目录
                if (entry.isDirectory()) {
                    // Directory entry names end with '/', so this builds a path inside fileDes.
                    String dirStr = fileDes + filename;
                    java.io.File directory = new java.io.File(dirStr);
                    directory.mkdirs();

                    DebugLog.logVerbose("", "is isDirectory=" + filename);
                    continue;
                }

                // 如果是文件
                DebugLog.logVerbose("", "is file=" + filename);

                // 新建InputStream和OutputStream
                InputStream in = zipFile.getInputStream(entry);
                BufferedInputStream bis = new BufferedInputStream(in);

                File file = new File(fileDes + filename);
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();

                }
                if (file.exists()) {
                    file.delete();
                }

                OutputStream fos = new FileOutputStream(file);
                BufferedOutputStream bos = new BufferedOutputStream(fos, 2048);

                byte data[] = new byte[2048];
                int count;
                while ((count = bis.read(data, 0, 2048)) != -1) {
                    bos.write(data, 0, count);
                }
                bos.flush();
                bos.close();
                bis.close();

            }
            zipFile.close();
        } catch (Exception e) {

            e.printStackTrace();
        }

        try {
            File file = new File(filesrc);
            if (file.exists()) {
                if (!DebugLog.enabled) {
                    file.delete();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Get a list of the entries in the zip file.
     * 
     * @param zip
     *            The file to list.
     * @return List of the entries in the zip file.
     * @throws ZipException
     *             throw ZipException
     * @throws IOException
     *             throw IOException
     */
    public static ArrayList<String> listEntryNames(File zip) throws ZipException,
            IOException {
        ArrayList<String> names = new ArrayList<String>();
        Enumeration<?> entries = listEntries(zip);
        while (entries.hasMoreElements()) {
            ZipEntry e = (ZipEntry) entries.nextElement();
            names.add(new String(decodeEntryName(e).getBytes("UTF-8"), "ISO8859_1"));
        } // while
        return names;
    }

    /**
     * Reads the name's UTF-8 bytes as ISO-8859-1. ASCII names stay unchanged, while "é" becomes
     * the two characters "Ã©".
     */
    public static String decodeEntryName(ZipEntry zipEntry) throws UnsupportedEncodingException{

        return new String(zipEntry.getName().getBytes("UTF-8"), "ISO8859_1");
    }
    /**
     * Extract zip file to the dest directory.
     * 
     * @param filesrc
     *            the source file
     * @param fileDes
     *            the dest directory
     * @param deleteOnExtract
     *            whether to delete the source file after extraction
     * @return true if unzip successful, false otherwise
     */
    public static boolean unzipFile(String filesrc, String fileDes,
            boolean deleteOnExtract) {
        // Follows the same layout rules as unzip. Read errors while copying an entry are only
        // logged; the partial file is left and the method still returns true. False comes only
        // from failures outside the copy loop, such as opening the zip or creating a file. The
        // source is deleted only after that point, and only when deleteOnExtract is set.
        DebugLog.logVerbose("", "unzip  filesrc=" + filesrc + "  fileDes="
                + fileDes);
        try {
            // create zipfile with filesrc
            ZipFile zipFile = new ZipFile(filesrc);
            Enumeration<? extends ZipEntry> emu = zipFile.entries();

            while (emu.hasMoreElements()) {
                ZipEntry entry = emu.nextElement();

                // filename在zip中文件名称
                String filename = entry.getName().replace('\\', '/');
                if (hasParentReference(filename)) {
                    continue;
                }

                // 如果是目录
                if (entry.isDirectory()) {
                    String dirStr = fileDes + filename;
                    java.io.File directory = new java.io.File(dirStr);
                    directory.mkdirs();

                    DebugLog.logVerbose("", "is isDirectory=" + filename);
                    continue;
                }

                // 如果是文件
                DebugLog.logVerbose("", "is file=" + filename);

                // 新建InputStream和OutputStream
                InputStream in = zipFile.getInputStream(entry);
                BufferedInputStream bis = new BufferedInputStream(in);

                File file = new File(fileDes + filename);
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();

                }
                if (file.exists()) {
                    file.delete();
                }

                OutputStream fos = new FileOutputStream(file);
                BufferedOutputStream bos = new BufferedOutputStream(fos, 2048);

                byte data[] = new byte[2048];
                int count;
                try {
                    while ((count = bis.read(data, 0, 2048)) != -1) {
                        bos.write(data, 0, count);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    Log.e("", "bos write error");
                }
                bos.flush();
                bos.close();
                bis.close();

            }
            zipFile.close();
        } catch (Exception e) {

            e.printStackTrace();
            return false;
        }

        if (deleteOnExtract) {
            try {
                File file = new File(filesrc);
                if (file.exists()) {
                    file.delete();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    /**
     * List of Files to pack into a zip file.
     * 
     * @param files
     *            The files to zip up.
     * @param zip
     *            The location of thre zip file.
     * @throws IOException
     *             If anything goes wrong reading or writing to the file(s).
     */
    public static void zipFiles(ArrayList<File> files, File zip) throws IOException {

        ZipOutputStream zos = null;
        try {
            // zip must have a parent directory, which is created if absent.
            if (!zip.getParentFile().exists()) {
                zip.getParentFile().mkdirs();
            }

            zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(
                    zip), bufferSize));

            for (File file : files) {
                addToZip(file, zos, "");
            }

        } finally {
            // Make sure that the output is closed on the way out
            // no matter what happens in between.
            if (zos != null) {
                // Closing finishes the archive by writing its central directory. A zip that is
                // never closed cannot be read.
                zos.close();
            }
        }

    }

    /**
     * List of Files to pack into a zip file with comment.
     * 
     * @param files
     *            The files to zip up.
     * @param zip
     *            The location of the zip file.
     * @param comment
     *            The comment to associate with the zip file.
     * @throws IOException
     *             If anything goes wrong reading or writing to the file(s).
     */
    public static void zipFilesWithComment(ArrayList<File> files, File zip, String comment)
            throws IOException {

        ZipOutputStream zos = null;
        try {
            if (!zip.getParentFile().exists()) {
                zip.getParentFile().mkdirs();
            }
            zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(
                    zip), bufferSize));
            for (File file : files) {
                addToZip(file, zos, "");
            }
            // The archive comment is written when the stream is finished, so it has to be set
            // before the close below.
            zos.setComment(comment);
        } finally {
            // Make sure that the output is closed on the way out
            // no matter what happens in between.
            if (zos != null) {
                zos.close();
            }
        }
    }

    /**
     * Add a file to this zip output stream.
     * 
     * @param file
     *            The file to add.
     * @param zos
     *            The zip output stream to add the file to.
     * @param path
     *            The path of the parent entry inside the zip.
     * @throws FileNotFoundException
     *             If the file cannot be found.
     * @throws IOException
     *             If the file cannot be added.
     */
    private static void addToZip(File file, ZipOutputStream zos, String path)
            throws FileNotFoundException, IOException {
        // Top-level items have an empty path and get no leading separator. Nested items are joined
        // with File.separator, so path "a" and file "b.txt" give "a/b.txt".
        String name = path + (path.trim().length() == 0 ? "" : File.separator)
                + file.getName();
        BufferedInputStream fi = null;
        try {
            if (!file.isDirectory()) {
                byte[] data = new byte[bufferSize];
                fi = new BufferedInputStream(new FileInputStream(file), bufferSize);
                ZipEntry entry = new ZipEntry(name);
                zos.putNextEntry(entry);
                int count;
                while ((count = fi.read(data)) != -1) {
                    zos.write(data, 0, count);
                }
                fi.close();
                zos.flush();
                zos.closeEntry();

            } else {
                // Only files get entries, so an empty directory leaves nothing in the archive.
                for (File child : file.listFiles()) {
                    addToZip(child, zos, name);
                }
            }
        } finally {
            // Make sure no matter what what happens, that the
            // file is closed.
            if (fi != null) {
                fi.close();
            }
        }
    }

    /**
     * Extracts the complete contents of a zip file to the specified directory.
     * 
     * @param zip
     *            The source zip file.
     * @param path
     *            The destination directory.
     * @throws ZipException
     *             If anything goes wrong reading or writing to the file(s).
     * @throws IOException
     *             If anything goes wrong reading or writing to the file(s).
     */
    public static void extractAll(File zip, String path) throws ZipException,
            IOException {
        // Each entry name is appended after a separator, then the whole path is re-read from
        // ISO-8859-1 bytes as UTF-8. Existing files are truncated and overwritten.
        File pp = new File(path);
        if (!pp.exists()) {
            pp.mkdirs();
        }

        InputStream is = null;
        FileOutputStream fos = null;
        // Open the ZIP file
        ZipFile z = new ZipFile(zip);
        try {
            // Enumerate the entries
            for (Enumeration<? extends ZipEntry> entries = z.entries(); entries
                    .hasMoreElements();) {
                // Get an entry
                ZipEntry entry = entries.nextElement();
                // Entries with a ".." segment are skipped.
                if (hasParentReference(entry.getName())) {
                    continue;
                }
                is = z.getInputStream(entry);

                String tp = path + File.separator + entry.getName();
                tp = new String(tp.getBytes("ISO8859_1"), "UTF-8");
                // Convert the file entry name into a valid
                // file path
                File ff = new File(tp);

                // Make sure any sub directories exist
                if (!ff.exists()) {
                    File parent = ff.getParentFile();
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    ff.createNewFile();
                }
                fos = new FileOutputStream(ff);
                // Extract the file
                byte[] buf = new byte[bufferSize];
                int i = 0;
                // Copies until read returns 0 or -1.
                while ((i = is.read(buf)) > 0) {

                    fos.write(buf, 0, i);
                }
            }
        } finally {
            if (is != null) {
                is.close();
            }
            if (fos != null) {
                fos.close();
            }

        }
    }

    /**
     * Extracts the contents matching the pattern supplied of a zip file to the
     * specified directory.
     * 
     * @param zip
     *            The source zip file.
     * @param path
     *            The destination directory.
     * @param pattern
     *            The pattern to match the entry paths to.
     * @return a list of the extracted files.
     * @throws ZipException
     *             If anything goes wrong reading or writing to the file(s).
     * @throws IOException
     *             If anything goes wrong reading or writing to the file(s).
     */
    public static ArrayList<File> extractMatching(File zip, String path, String pattern)
            throws ZipException, IOException {
        // pattern is a plain substring test, not a regex, so "res/" matches "a/res/x.png". The
        // destination is made with mkdir, so its parent must already exist. Extracted files are
        // returned in entry order.
        ArrayList<File> fl = new ArrayList<File>();

        File pp = new File(path);
        if (pp.exists() == false) {
            pp.mkdir();
        }
        InputStream is = null;
        FileOutputStream fos = null;
        // Open the ZIP file
        ZipFile z = new ZipFile(zip);
        try {
            // Enumerate the entries
            for (Enumeration<? extends ZipEntry> entries = z.entries(); entries
                    .hasMoreElements();) {
                // Get an entry
                ZipEntry entry = entries.nextElement();
                String zipPath = entry.getName();

                if (zipPath.contains(pattern) && !hasParentReference(zipPath)) {

                    is = z.getInputStream(entry);

                    String tp = path + File.separator + entry.getName();
                    tp = new String(tp.getBytes("ISO8859_1"), "UTF-8");
                    // Convert the file entry name into a valid
                    // file path
                    File ff = new File(tp);

                    // Make sure any sub directories exist
                    if (!ff.exists()) {
                        File parent = ff.getParentFile();
                        if (!parent.exists()) {
                            parent.mkdirs();
                        }
                        ff.createNewFile();
                    }
                    fos = new FileOutputStream(ff);
                    // Extract the file
                    byte[] buf = new byte[bufferSize];
                    int i = 0;
                    while ((i = is.read(buf)) > 0) {

                        fos.write(buf, 0, i);
                    }

                    fl.add(ff);
                }

            }
        } finally {
            if (is != null) {
                is.close();
            }
            if (fos != null) {
                fos.close();
            }

        }
        return fl;
    }

    /**
     * Whether the entry name has a ".." segment, which would lead out of the destination.
     */
    private static boolean hasParentReference(String entryName) {
        // Checks whole segments and treats both slash kinds as separators, so "a/../b" is flagged
        // but "a/..b" is not.
        for (String part : entryName.replace('\\', '/').split("/")) {
            if ("..".equals(part)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The returned enumeration reads from z, which is left open here.
     */
    public static Enumeration<?> listEntries(File zip) throws ZipException, IOException {
        // Open the zip file
        ZipFile z = new ZipFile(zip);
        return z.entries();
    }

    /**
     * Get the comment associated with an entry.
     * 
     * @param zipEntry
     *            The zip entry to read.
     * @return The comment associated with the zip entry.
     * @throws UnsupportedEncodingException
     *             If the charset is not supported.
     */
    public static String getEntryComment(ZipEntry zipEntry ) throws UnsupportedEncodingException  {
        // The entry must have a comment, since getComment() returns null otherwise. Uses the same
        // mapping as decodeEntryName.
        return new String(zipEntry.getComment().getBytes("UTF-8"), "ISO8859_1");
    }
}
