/*
 * Keeps a most-recent-first list of visited banner URLs as a serialized ArrayList<String> in
 * historyFile. addHistory moves a URL to the front and rewrites the whole file on the caller's
 * thread. migrateBanners converts an older file of serialized Banner objects into that URL list.
 * Both readers go through openListStream, which limits the classes that can be read, and return an
 * empty list on any read failure. Write errors are printed and swallowed.
 */
package com.obribex.drawing.share;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.ThreadPoolManager;
import com.obribex.drawing.bean.Banner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;

public class BannerStore {
    static String defaultBanners =
            "drawable://2131165341;http://articles.example/drawing/issue29;;" +
                    "drawable://2131165342;http://articles.example/drawing/issue25;;" +
                    "drawable://2131165343;http://articles.example/drawing/article3";
    /**
     * addToHistoryFile removes the last entry only when the list holds exactly this many, which
     * keeps the list at this size once it is full.
     */
    private int maxHistorySize = 1000;
    /**
     * Differs from bannerFile only by the trailing "s": this file holds URL strings, while
     * bannerFile holds the older Banner list.
     */
    String historyFile = DrawingConfig.externalRootDir + "banners/bannerswatched.cfgs";
    private String bannerFile = DrawingConfig.externalRootDir + "banners/bannerswatched.cfg";

    public static BannerStore create() {
        return new BannerStore();
    }

    // Converts the old banner list file into the URL history file and removes it.
    public void migrateBanners() {
        DebugLog.logError("", "init banners");
        File oldBannerFile = new File(bannerFile);
        if (oldBannerFile.exists()) {
            ArrayList<Banner> banners = readBanners(new File(bannerFile));
            if (banners != null) {
                ArrayList<String> urls = new ArrayList<>();
                for (Banner banner : banners) {
                    urls.add(banner.jumpUrl);
                }
                // If the old file held no banners or couldn't be read, nothing is written and the
                // old file is left in place.
                if (urls.size() > 0) {
                    try {
                        File file = new File(historyFile);
                        if (file.exists()) {
                            // An existing history file is replaced, not merged, so migrated URLs
                            // overwrite any history already recorded.
                            file.delete();
                            file.createNewFile();
                        } else {
                            if (file.getParentFile().exists() == false) {
                                file.getParentFile().mkdirs();
                            }
                        }
                        try (ObjectOutputStream stream = new ObjectOutputStream(
                                new FileOutputStream(
                                        file))) {
                            stream.writeObject(urls);
                        }
                        // The old file is deleted only after the write succeeds, so a failed write
                        // leaves it in place and a later call tries the conversion again.
                        oldBannerFile.delete();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    /**
     * Returns an empty list, never null, when the file is missing, corrupt or holds a disallowed
     * class. The cast is unchecked, so the elements are assumed to be Strings.
     */
    final ArrayList<String> readHistory(File url) {
        ArrayList<String> historys = new ArrayList<>();
        try {
            try (ObjectInputStream stream = openListStream(url, String.class)) {
                historys = (ArrayList<String>) stream.readObject();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return historys;
    }

    /**
     * Performs synchronous file I/O on the calling thread, and failures are only printed, so the
     * caller gets no signal.
     */
    public void addHistory(String url) {
        try {
            addToHistoryFile(url, new File(historyFile));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands this store to a BannerLoadTask on the shared pool; results arrive through the
     * callback.
     */
    public void loadBanners(final BannerListCallback callback) {
        ThreadPoolManager.getInstance().execute(new BannerLoadTask(this, callback));
    }

    /**
     * The Banner counterpart of readHistory, called only from migrateBanners, with the same
     * empty-list result on failure.
     */
    private ArrayList<Banner> readBanners(File url) {
        ArrayList<Banner> banners = new ArrayList<>();
        try {
            try (ObjectInputStream stream = openListStream(url, Banner.class)) {
                banners = (ArrayList<Banner>) stream.readObject();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return banners;
    }

    // Opens a stream that only resolves an ArrayList of the given element type and java.lang classes.
    static ObjectInputStream openListStream(File file, final Class<?> elementType) throws IOException {
        return new ObjectInputStream(new FileInputStream(file)) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                // A rejected name raises InvalidClassException before the class is loaded.
                // Its readers catch it as an IOException and return an empty list.
                String name = desc.getName();
                // The element-type check is an exact name match, so a subclass of elementType is
                // rejected; the "java.lang." prefix admits String and the boxed types.
                if (!name.equals(ArrayList.class.getName())
                        && !name.equals(elementType.getName())
                        && !name.startsWith("java.lang.")) {
                    throw new InvalidClassException(name, "Unexpected class in list file");
                }
                return super.resolveClass(desc);
            }
        };
    }

    // Moves the url to the front of the history, dropping the oldest entry when full.
    private void addToHistoryFile(String url, File file) {
        // Example: with history [a, b, c], adding b gives [b, a, c], and adding a new d to a full
        // 1000-entry list drops index 999 first, so the size stays 1000.
        ArrayList<String> names = new ArrayList<>();
        if (file.exists()) {
            names = readHistory(file);
        }
        if (names != null) {
            if (!names.contains(url)) {
                if (names.size() == maxHistorySize) {
                    names.remove(maxHistorySize - 1);
                    DebugLog.logInfo("", "达到最多数量");
                }
                names.add(0, url);
            } else {
                // remove(Object) takes out only the first match; the list never holds duplicates
                // because every add goes through this check.
                names.remove(url);
                names.add(0, url);
            }
            try {
                // The whole list is rewritten on every add.
                if (file.exists()) {
                    file.delete();
                    file.createNewFile();
                } else {
                    if (file.getParentFile().exists() == false) {
                        file.getParentFile().mkdirs();
                    }
                }
                try (ObjectOutputStream stream = new ObjectOutputStream(new FileOutputStream(file))) {
                    stream.writeObject(names);
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public interface BannerListCallback {
        void onBannersLoaded(ArrayList<Banner> urls);
    }
}
