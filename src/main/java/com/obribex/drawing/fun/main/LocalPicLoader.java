/*
 * Scans three picture directories for non-empty .png files and adds each one, wrapped in a
 * PracticePicFile, to the owning fragment's practices list while raising practiceCount. picType
 * records the source directory: 0 for the practice directory, 1 for the sketcher directory and 2
 * for the ink directory. A picture counts as uploaded when a hidden file named "." plus its base
 * name exists beside it. After scanning, the list is sorted with PracticePicFileComparator, and a
 * PaintingListUpdater is posted to the UI thread if the fragment still has an activity. Nothing
 * clears the list first, so each run appends to whatever entries it already holds.
 */
package com.obribex.drawing.fun.main;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.bean.PracticePicFile;
import com.obribex.drawing.util.FileNameChecker;

import android.app.Activity;

import java.io.File;
import java.util.Collections;

/**
 * 获取本地图集并显示任务
 * Local picture loading and displaying task
 */
class LocalPicLoader implements Runnable {

    final PracticeFragment owner;
    /**
     * Not read by run itself; this task is handed to the comparator and the updater, which can
     * read it.
     */
    final boolean rebuildAdapter;

    LocalPicLoader(PracticeFragment fragment, boolean rebuildAdapter) {
        this.owner = fragment;
        this.rebuildAdapter = rebuildAdapter;
    }

    @Override
    public void run() {
        File dir = new File(DrawingConfig.practiceDir);
        if (dir.exists()) {
            // listFiles returns null when the path is not a directory or cannot be read, so the
            // null check below skips this source.
            File files[] = dir.listFiles();

            if (files != null) {
                PracticePicFile pf;

                for (File f : files) {
                    // Skips zero-length files and any name not ending exactly in ".png"; the check
                    // is case-sensitive, so "a.PNG" is skipped.
                    if (f.length() <= 0 || !f.getName().endsWith(".png")) {
                        continue;
                    }
                    pf = new PracticePicFile();
                    pf.file = f;
                    pf.type = 0;
                    pf.picType = 0;
                    // 判断图片是否已经上传，若上传显示已上传
                    if (new File(DrawingConfig.practiceDir + "/."
                            + f.getName().replace(".png", "")).exists())
                        pf.isUploaded = true;

                    // Preset pictures are neither counted nor listed; if the check throws, only
                    // that file is dropped and the loop goes on.
                    try {
                        if(!FileNameChecker.isPresetPic(f.getName())) {
                            owner.practiceCount++;
                            owner.practices.add(pf);
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }

        File sketcherDir = new File(DrawingConfig.sketcherDir);
        if (sketcherDir.exists()) {
            File files[] = sketcherDir.listFiles();

            if (files != null) {
                PracticePicFile pf;

                for (File f : files) {
                    if (f.length() <= 0 || !f.getName().endsWith(".png")) {
                        continue;
                    }
                    pf = new PracticePicFile();
                    pf.file = f;
                    pf.type = 0;
                    // Sketcher entries have no preset filter, so every non-empty .png is listed
                    // and counted.
                    pf.picType = 1;
                    // 判断图片是否已经上传，若上传显示已上传
                    if (new File(DrawingConfig.sketcherDir + "/."
                            + f.getName().replace(".png", "")).exists())
                        pf.isUploaded = true;
                    owner.practices.add(pf);
                    owner.practiceCount++;
                }
            }
        }

        File inkDir = new File(DrawingConfig.inkDir);
        if (inkDir.exists()) {
            File files[] = inkDir.listFiles();

            if (files != null) {
                PracticePicFile pf;

                for (File f : files) {
                    if (f.length() <= 0 || !f.getName().endsWith(".png")) {
                        continue;
                    }
                    pf = new PracticePicFile();
                    pf.file = f;
                    pf.type = 0;
                    pf.picType = 2;

                    // Uses the same marker rule as the other folders: for "cat.png" it checks for
                    // inkDir + "/.cat". replace removes every ".png" in the name, not only the
                    // final one.
                    if (new File(DrawingConfig.inkDir + "/."
                            + f.getName().replace(".png", "")).exists())
                        pf.isUploaded = true;
                    owner.practices.add(pf);
                    owner.practiceCount++;
                }
            }
        }

        try {
            // If sorting fails, the error is only logged and the list is still shown in scan
            // order.
            Collections.sort(owner.practices, new PracticePicFileComparator(this));
        } catch (Exception e) {
            // 异常忽略
            e.printStackTrace();
        }

        // A null activity means the fragment is detached; the list stays filled but no UI update
        // is posted.
        Activity activity = owner.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new PaintingListUpdater(this));
    }
}
