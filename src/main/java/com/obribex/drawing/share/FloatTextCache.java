/*
 * Keeps a most-recent-first list of FloatText entries as one serialized ArrayList in a single file
 * under the external root's floattvs folder. The async entry points run Runnable tasks on the
 * shared thread pool. LoadFloatTextListTask reads the list with readList and passes it to a
 * callback, and SaveFloatTextTask moves one entry to the front with addRecentToFile.
 * SaveFloatTextListTask replaces the whole stored list with writeList. Unlike ColorFileCache, new
 * entries go in at index 0 and the streams are closed in finally blocks.
 */
package com.obribex.drawing.share;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.ThreadPoolManager;
import com.obribex.drawing.bean.FloatText;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class FloatTextCache {
    public static String path = DrawingConfig.externalRootDir + "floattvs/"
            + "watercolor.cfg";
    /**
     * Cap that addRecentToFile keeps when it inserts a text that is not yet stored.
     */
    public static final int MAX_SIZE = 20;

    public static interface FloatTextListCallback {
        public void onLoaded(ArrayList<FloatText> list);
    }

    public static void loadAsync(final FloatTextListCallback callback) {
        final Runnable run = new LoadFloatTextListTask(callback);
        ThreadPoolManager.getInstance().execute(run);
    }

    public static void saveAsync(final FloatText text) {
        final Runnable runnable = new SaveFloatTextTask(text);
        ThreadPoolManager.getInstance().execute(runnable);
    }

    public static void saveAllAsync(final ArrayList<FloatText> list) {
        final Runnable runnable = new SaveFloatTextListTask(list);
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * Deserializes the stored list through BannerStore.openListStream; on a caught exception it
     * returns the empty list created up front, and it closes the stream whenever one was opened.
     */
    public static ArrayList<FloatText> readList(final File file) {
        ArrayList<FloatText> list = new ArrayList<FloatText>();
        ObjectInputStream oin = null;
        try {
            oin = BannerStore.openListStream(file, FloatText.class);
            list = (ArrayList<FloatText>) oin.readObject();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (oin != null) {
                try {
                    oin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    // Moves the text to the front of the list, dropping the last one when full.
    public static void addRecentToFile(final FloatText text, final File file,
            final int maxSize) {
        ArrayList<FloatText> texts = new ArrayList<FloatText>();
        if (file.exists()) {
            texts = readList(file);
        }
        if (texts != null) {
            // contains and remove(Object) use FloatText's equals, so whether a repeated text
            // counts as a duplicate depends on that method.
            if (!texts.contains(text)) {
                // Example with maxSize 20: a full list of 20 loses index 19, the oldest entry at
                // the back, and the new text goes in at index 0, so the size stays 20. A duplicate
                // is removed from its place and put back at index 0.
                if (texts.size() == maxSize) {
                    texts.remove(maxSize - 1);
                    DebugLog.logInfo("", "达到最多数量");
                }
                texts.add(0, text);
            } else {
                texts.remove(text);
                texts.add(0, text);
            }

            ObjectOutputStream oos = null;
            try {
                // Deleting and recreating an existing file makes the write replace its contents;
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
                oos.writeObject(texts);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (oos != null) {
                    try {
                        oos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Writes the given list as it is in place of the file's contents, using the same
     * delete-and-recreate or create-parent-folders steps as addRecentToFile.
     */
    public static void writeList(final ArrayList<FloatText> texts,
            final File file, final int maxSize) {

        ObjectOutputStream oos = null;
        try {
            if (file.exists()) {
                file.delete();
                file.createNewFile();
            } else {
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
            }
            oos = new ObjectOutputStream(new FileOutputStream(file));
            oos.writeObject(texts);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
