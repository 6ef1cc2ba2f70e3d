package com.obribex.drawing.fun.picsshow;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.share.UrlConfigChecker;
import com.obribex.drawing.util.FileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

class LoadPicsRunnable implements Runnable {
    final PicsShowActivity activity;
    /**
     * Each element must be a String[] of urls. The field is read only in recommend mode, and null
     * there means the urls come from UrlConfigChecker instead.
     */
    final ArrayList urlGroups;
    /**
     * May be null, in which case nothing is posted when loading ends.
     */
    final PicsShowActivity.LoadCallback callback;

    LoadPicsRunnable(PicsShowActivity activity, ArrayList urlGroups, PicsShowActivity.LoadCallback loadCallback) {
        this.activity = activity;
        this.urlGroups = urlGroups;
        callback = loadCallback;
    }

    @Override
    public void run() {
        // recommendMode is tested first, so it wins when localDrawingMode is also set.
        if (activity.recommendMode) {
            activity.picsList = new ArrayList();
            // Each entry of urlGroups is a String[] of urls. Every url becomes one picture whose path
            // is its disc-cache file, which may not exist yet.
            if (urlGroups != null) {
                PicsShowActivity.PicInfo info;
                for (Iterator iterator = urlGroups.iterator(); iterator.hasNext(); ) {
                    // An element of any other type throws ClassCastException here, and nothing in
                    // run() catches it.
                    String urls[] = (String[]) iterator.next();
                    int count = urls.length;
                    int index = 0;
                    while (index < count) {
                        String url = urls[index];
                        info = activity.new PicInfo();
                        // Recommended entries are always marked uploaded; no marker file is
                        // checked for them.
                        info.uploaded = true;
                        info.path = ImageLoader.getInstance().getDiscCache().get(url).getAbsolutePath();
                        info.url = url;
                        info.picType = PicsShowActivity.PicInfo.TYPE_RECOMMEND;
                        activity.picsList.add(info);
                        index++;
                    }
                }

            } else {
                // The pipe is escaped because split takes a regular expression, where a bare |
                // would split between every character. "a|b" gives two urls.
                String urls[] = UrlConfigChecker.getInstance().getUrlsQuery().split("\\|");
                int count = urls.length;
                int index = 0;
                while (index < count) {
                    String url = urls[index];
                    PicsShowActivity.PicInfo info = activity.new PicInfo();
                    info.uploaded = true;
                    info.path = ImageLoader.getInstance().getDiscCache().get(url).getAbsolutePath();
                    info.url = url;
                    info.picType = PicsShowActivity.PicInfo.TYPE_RECOMMEND;
                    activity.picsList.add(info);
                    index++;
                }

            }
            // An empty recommend list stays an empty list: the load callback reads its size and
            // closes the viewer with a not-found tip.
        }else
            {
        if (activity.localDrawingMode) {
            activity.picsList = new ArrayList();
            // listFiles returns null when the folder is missing or cannot be read, so that folder
            // simply adds no entries.
            File practiceFiles[] = (new File(DrawingConfig.practiceDir)).listFiles();
            if (practiceFiles != null) {
                int count = practiceFiles.length;
                for (int index = 0; index < count; index++) {
                    File file = practiceFiles[index];
                    String name = file.getName();
                    // The case-sensitive extension test keeps out ".small" copies and the
                    // dot-named upload markers, since neither ends in .png or .jpg.
                    if (name.endsWith(".png") || name.endsWith(".jpg")) {
                        try {
                            PicsShowActivity.PicInfo info = activity.new PicInfo();
                            // The extension is cut off and the rest is parsed, so
                            // "1500000000000.png" gives 1500000000000. A name such as "cat.png"
                            // throws NumberFormatException, which the catch below logs, and that
                            // file is skipped.
                            info.timestamp = Long.parseLong(name.replace(name.substring(name.lastIndexOf(".")), ""));
                            info.path = file.getAbsolutePath();
                            // drawingType records the source folder: 0 for practice here, 1 for
                            // sketcher and 2 for ink below.
                            info.drawingType = 0;
                            info.url = (new StringBuilder()).append("file://").append(file.getAbsolutePath()).toString();
                            // Timestamps above 2000000 count as TYPE_UPLOAD and get an uploaded
                            // flag. "12.png" gives 12, so it becomes TYPE_INNER and uploaded keeps
                            // its default.
                            if (info.timestamp > 2000000L) {
                                info.picType = PicsShowActivity.PicInfo.TYPE_UPLOAD;
                                // The marker is the folder path plus "/." plus the timestamp, for
                                // example practiceDir/.1500000000000. Its existence alone sets
                                // uploaded.
                                if (!(new File((new StringBuilder()).append(DrawingConfig.practiceDir).append("/.").append(info.timestamp).toString())).exists())
                                    info.uploaded = false;
                                else
                                    info.uploaded = true;
                            } else {
                                info.picType = PicsShowActivity.PicInfo.TYPE_INNER;
                            }
                            activity.picsList.add(info);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
            File sketcherFiles[] = (new File(DrawingConfig.sketcherDir)).listFiles();
            if (sketcherFiles != null) {
                int count = sketcherFiles.length;
                for (int index = 0; index < count; index++) {
                    File file = sketcherFiles[index];
                    String name = file.getName();
                    if (name.endsWith(".png") || name.endsWith(".jpg")) {
                        try {
                            PicsShowActivity.PicInfo info = activity.new PicInfo();
                            info.timestamp = Long.parseLong(name.replace(name.substring(name.lastIndexOf(".")), ""));
                            info.path = file.getAbsolutePath();
                            info.drawingType = 1;
                            info.url = (new StringBuilder()).append("file://").append(file.getAbsolutePath()).toString();
                            if (info.timestamp > 2000000L) {
                                info.picType = PicsShowActivity.PicInfo.TYPE_UPLOAD;
                                // As for practice, the marker is looked up in the sketcher folder
                                // itself.
                                if (!(new File((new StringBuilder()).append(DrawingConfig.sketcherDir).append("/.").append(info.timestamp).toString())).exists())
                                    info.uploaded = false;
                                else
                                    info.uploaded = true;
                            } else {
                                info.picType = PicsShowActivity.PicInfo.TYPE_INNER;
                            }
                            activity.picsList.add(info);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
            File inkFiles[] = (new File(DrawingConfig.inkDir)).listFiles();
            if (inkFiles != null) {
                int count = inkFiles.length;
                for (int index = 0; index < count; index++) {
                    File file = inkFiles[index];
                    String name = file.getName();
                    if (name.endsWith(".png") || name.endsWith(".jpg")) {
                        try {
                            PicsShowActivity.PicInfo info = activity.new PicInfo();
                            info.timestamp = Long.parseLong(name.replace(name.substring(name.lastIndexOf(".")), ""));
                            info.path = file.getAbsolutePath();
                            info.drawingType = 2;
                            info.url = (new StringBuilder()).append("file://").append(file.getAbsolutePath()).toString();
                            if (info.timestamp > 2000000L) {
                                info.picType = PicsShowActivity.PicInfo.TYPE_UPLOAD;
                                // The ink marker likewise lives in the ink folder.
                                if (!(new File((new StringBuilder()).append(DrawingConfig.inkDir).append("/.").append(info.timestamp).toString())).exists())
                                    info.uploaded = false;
                                else
                                    info.uploaded = true;
                            } else {
                                info.picType = PicsShowActivity.PicInfo.TYPE_INNER;
                            }
                            activity.picsList.add(info);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
            try {
                // Entries from the three folders are interleaved by timestamp, larger first.
                // Collections.sort is stable, so equal timestamps keep their folder and listing
                // order.
                Collections.sort(activity.picsList, new ModifiedTimeComparator(this));
            }catch(Exception e) {
                e.printStackTrace();
            }
        }else{
            activity.picsList = new ArrayList();
            PicsShowActivity.PicInfo info;
            // Unlike local drawing mode, only this one folder is read and no timestamp sort
            // follows, so the list keeps the order that FileComparator(false, 0) gives the File
            // array.
            File picFiles[] = (new File(activity.picPath)).listFiles();
            if (picFiles != null) {
                Arrays.sort(picFiles, new FileComparator(false, 0));
                int count = picFiles.length;
                for (int index = 0; index < count; index++) {
                    File file = picFiles[index];
                    String name = file.getName();
                    if (name.endsWith(".png") || name.endsWith(".jpg")) {
                        try {
                            info = activity.new PicInfo();
                            info.timestamp = Long.parseLong(name.replace(name.substring(name.lastIndexOf(".")), ""));
                            info.path = file.getAbsolutePath();
                            // Every entry in this mode gets drawingType 0.
                            info.drawingType = 0;
                            info.url = (new StringBuilder()).append("file://").append(file.getAbsolutePath()).toString();
                            // contains tests the whole absolute path, so any path with "practice"
                            // in it qualifies, and its marker is then looked up in
                            // DrawingConfig.practiceDir rather than picPath. Other paths become
                            // TYPE_PRACTICE without an uploaded check.
                            if (info.path.contains("practice")) {
                                if (info.timestamp > 2000000L) {
                                    info.picType = PicsShowActivity.PicInfo.TYPE_UPLOAD;
                                    if (!(new File((new StringBuilder()).append(DrawingConfig.practiceDir).append("/.").append(info.timestamp).toString())).exists())
                                        info.uploaded = false;
                                    else
                                        info.uploaded = true;
                                } else {
                                    info.picType = PicsShowActivity.PicInfo.TYPE_INNER;
                                }
                            } else {
                                info.picType = PicsShowActivity.PicInfo.TYPE_PRACTICE;
                            }
                            activity.picsList.add(info);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        }}
        // ReloadRunnable closes the progress dialog and calls onLoaded. With no callback neither
        // happens, and an exception thrown outside the try blocks above leaves run() before this
        // point.
        if (callback != null)
            activity.runOnUiThread(new ReloadRunnable(this));
    }
}
