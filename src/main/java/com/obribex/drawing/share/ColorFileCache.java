/*
 * Keeps a recent-colors list for each brush type, stored as a serialized Integer list in a file
 * under the external root's colors folder. The async methods wrap the work in Runnable tasks and
 * run them on the shared thread pool. Loading resolves a type to its path with getPath, reads the
 * list with readList and hands it to a callback. Saving pushes one color or many through
 * addRecentToFile, which reads the file, changes the list and rewrites the whole file each time.
 */
package com.obribex.drawing.share;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.ThreadPoolManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class ColorFileCache {
    public static String watercolorPath = DrawingConfig.externalRootDir + "colors/" + "watercolor.cfg";
    public static String sketcherPath = DrawingConfig.externalRootDir + "colors/" + "sketcher.cfg";
    public static String inkPath = DrawingConfig.externalRootDir + "colors/" + "ink.cfg";
    /**
     * Cap per file: when a color that is not yet stored arrives at this size, addRecentToFile
     * drops the oldest entry first.
     */
    public static final int MAX_SIZE = 20;
    public static final int TYPE_WATERCOLOR = 0;
    public static final int TYPE_SKETCHER = 1;
    public static final int TYPE_INK = 2;

    /**
     * Maps a TYPE_ constant to its file path; any other value falls to the default branch and
     * returns the initial path unchanged.
     */
    static String getPath(final int type) {
        String path = "";
        switch (type) {
            case TYPE_WATERCOLOR:
                path = watercolorPath;
                break;
            case TYPE_SKETCHER:
                path = sketcherPath;
                break;
            case TYPE_INK:
                path = inkPath;
                break;

            default:
                break;
        }
        return path;
    }

    public static interface IntListCallback {
        public void onLoaded(ArrayList<Integer> colors);
    }

    public static void loadAsync(final int type, final IntListCallback callback) {
        final Runnable run = new LoadIntListTask(type, callback);
        ThreadPoolManager.getInstance().execute(run);
    }

    public static void saveAsync(final int type, final int value) {
        final Runnable runnable = new SaveIntTask(type, value);
        ThreadPoolManager.getInstance().execute(
                runnable);

    }

    public static void saveAllAsync(final int type, final int[] values) {
        final Runnable runnable = new SaveIntArrayTask(type, values);
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * Deserializes one ArrayList of Integer through BannerStore.openListStream; on any caught
     * exception it logs and returns the empty list created up front.
     */
    public static ArrayList<Integer> readList(final File file) {
        ArrayList<Integer> list = new ArrayList<Integer>();
        ObjectInputStream oin = null;
        try {
            oin = BannerStore.openListStream(file, Integer.class);
            list = (ArrayList<Integer>) oin.readObject();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            DebugLog.logError("", "failfast_AA", e);
        } catch (IOException e) {
            e.printStackTrace();
            DebugLog.logError("", "failfast_AA", e);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            DebugLog.logError("", "failfast_AA", e);
        }
        return list;
    }

    // Moves the color to the newest end of the list, dropping the oldest one when full.
    public static void addRecentToFile(final int color, final File file,
                                       final int maxSize) {
        // Starting from an empty list makes a missing file count as having no history.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        if (file.exists()) {
            colors = readList(file);
        }
        if (colors != null) {
            if (!colors.contains(color)) {
                // Example with maxSize 20: a full list of 20 and a new color loses index 0, the
                // oldest, then gains the new color at the end, so the size stays 20. A color that
                // is already stored is taken out and appended again, so the size does not change.
                if (colors.size() == maxSize) {
                    colors.remove(0);
                    DebugLog.logInfo("", "达到最多数量");
                }
                colors.add(color);
            } else {
                // The cast selects remove(Object); remove(int) would treat the color value as an
                // index.
                colors.remove((Integer) color);
                colors.add(color);
            }

            ObjectOutputStream oos = null;
            try {
                // An existing file is deleted and recreated so the new list replaces its contents;
                // for a new file the parent folders are created first so that FileOutputStream can
                // open it.
                if (file.exists()) {
                    file.delete();
                    file.createNewFile();
                } else {
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                }
                oos = new ObjectOutputStream(new FileOutputStream(file));
                oos.writeObject(colors);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                DebugLog.logError("", "failfast_AA", e);
            } catch (IOException e) {
                e.printStackTrace();
                DebugLog.logError("", "failfast_AA", e);
            }
        }
    }
}
