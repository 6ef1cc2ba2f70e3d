/*
 * Turns a remote config value into a cached, MD5-checked image file, and from that file makes a
 * screen-sized loading picture. checkRemoteConfig parses the value. It then clears the image
 * directory, starts a background NicePicDownloadTask for the file, or passes the cached file to
 * saveNicePic. saveNicePic scales and center-crops the bitmap to the target size, optionally blurs
 * it, writes it to the loading picture path and stores an optional jump URL in a separate file.
 * getInstance creates the single shared instance on its first call.
 */
package com.obribex.drawing.share;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.umeng.cconfig.UMRemoteConfig;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.util.BitmapUtil;
import com.obribex.drawing.util.FileHasher;
import com.obribex.drawing.util.FileUtil;

import java.io.File;

public class NicePicManager {
    private static NicePicManager instance;

    private NicePicManager() {
    }

    /**
     * While true, checkRemoteConfig returns at once without reading the config.
     */
    boolean disabled = false;

    public static NicePicManager getInstance() {
        if (instance == null) {
            instance = new NicePicManager();
        }
        return instance;
    }

    /**
     *  format:  imageUrl|md5|blurFlag[|jumpUrl]
     */
    public void checkRemoteConfig() {
        if (disabled) {
            return;
        }
        String value = UMRemoteConfig.getInstance().getConfigValue("nicepic-md5-tag-url");
        DebugLog.logError("", "nice pic value=" + value);
        // A null or empty value leaves files untouched; a value split on '|' into fewer than three
        // parts is ignored, e.g. "pic.png|ab12|1|target" gives url, md5, blur flag "1" and jump
        // URL.
        if (value != null && value.length() > 0) {
            try {
                // 保存图片
                String[] strings = value.split("\\|");
                if (strings.length >= 3) {
                    String picUrl = strings[0];
                    // The name embeds the expected MD5 after "!!" plus a suffix from the URL, so
                    // for "pic.png" it becomes nicePicsDir + hashCode + "!!ab12.png"; isValidFile
                    // later reads the MD5 back out of this name.
                    File imgFile = new File(DrawingConfig.nicePicsDir + picUrl.hashCode() + "!!" + strings[1] + getImageSuffix(picUrl));
                    try {
                        // The literal url "null" clears every cached image and downloads nothing.
                        if (strings[0].equals("null")) {
                            // 清空nice图片
                            FileUtil.deleteFile(new File(DrawingConfig.nicePicsDir), false);
                        } else if (!imgFile.exists() || imgFile.length() <= 0 || !md5Matches(imgFile, strings[1])) {
                            DebugLog.logError("", "nice图片保存失败，重新保存");
                            // The directory is emptied before the download so only the new image
                            // remains; the task runs on its own thread and receives the parsed
                            // parts and the target file.
                            FileUtil.deleteFile(new File(DrawingConfig.nicePicsDir), false);
                            new Thread(new NicePicDownloadTask(this, strings, imgFile)).start();
                        } else {
                            DebugLog.logError("", "nice图片已下载成功");
                            // The loading picture is built only when none exists yet, so a valid
                            // cached image is processed once rather than on every check.
                            if (!new File(DrawingConfig.loadingTempPicPath).exists()) {
                                saveNicePic(imgFile.getAbsolutePath(), strings[2], strings.length > 3 ? strings[3] : null);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A partly written or unreadable file is removed so the next check starts
                        // a fresh download.
                        if (imgFile.exists()) {
                            imgFile.delete();
                        }
                    }
                }
            } catch (Exception e2) {
                disabled = false;
                e2.printStackTrace();
            }
        }

    }

    /**
     * Matches anywhere in the lowercased URL, testing "jpeg", then "jpg", then "png"; a URL with
     * none of these falls back to ".jpg".
     */
    private String getImageSuffix(String imgUrl) {
        try {
            if (imgUrl.toLowerCase().contains("jpeg")) {
                return ".jpeg";
            } else if (imgUrl.toLowerCase().contains("jpg")) {
                return ".jpg";
            } else if (imgUrl.toLowerCase().contains("png")) {
                return ".png";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ".jpg";
    }

    final void saveNicePic(String path, String blurFlag, String jumpUrl) {
        try {
            DebugLog.logError("test", "jumpUrl=" + jumpUrl);
            // The old jump file is deleted first so a stale URL never stays paired with a new
            // picture, even when decoding later fails.
            File fileJumpCfg = new File(DrawingConfig.jumpCfgPath);
            if (fileJumpCfg.exists()) {
                fileJumpCfg.delete();
            }
            int screenWidth = MainApp.getInstance().getScreenWidth();
            int screenHeight = MainApp.getInstance().getScreenHeight();
            // A stored loading bitmap size replaces the screen size only when both stored
            // dimensions are positive.
            if (DrawingPrefs.newInstance().getLoadingBitmapHeight() > 0 && DrawingPrefs.newInstance().getLoadingBitmapWidth() > 0) {
                screenWidth = DrawingPrefs.newInstance().getLoadingBitmapWidth();
                screenHeight = DrawingPrefs.newInstance().getLoadingBitmapHeight();
            }
            Bitmap bm = BitmapUtil.decodeSampled(path, screenWidth, screenHeight, Bitmap.Config.RGB_565);
            if (bm == null) {
                return;
            }
            int bmHeight = bm.getHeight();
            int bmWidth = bm.getWidth();
            float bmRatio = bmWidth / (float) bmHeight;
            float screenRatio = screenWidth / (float) screenHeight;
            // Example with a 1080x1920 target (ratio 0.5625): a 1000x1000 image (ratio 1) is
            // scaled by 1920/1000 = 1.92 to 1920x1920, then cropped from x = (1920-1080)/2 = 420
            // to 1080 wide; a taller image takes the width branch instead.
            if (bmRatio - screenRatio >= 0) {
                // 按高来缩放
                if (bmHeight != screenHeight) {
                    float scale = screenHeight / (float) bmHeight;
                    Matrix matrix = new Matrix();
                    matrix.setScale(scale, scale);
                    bm = Bitmap.createBitmap(bm, 0, 0, bmWidth, bmHeight, matrix, true);
                }
                bmHeight = bm.getHeight();
                bmWidth = bm.getWidth();
                // Float rounding can leave the scaled width short of the target; the bitmap is
                // then dropped and no picture is written.
                if (screenWidth > bmWidth) {
                    DebugLog.logError("", "size error");
                    bm.recycle();
                    return;
                }
                if (screenWidth < bmWidth) {
                    bm = Bitmap.createBitmap(bm, (bmWidth - screenWidth) / 2, 0, screenWidth, bmHeight,
                            null, true);
                }
            } else {
                // 按宽来缩放
                if (bmWidth != screenWidth) {
                    float scale = screenWidth / (float) bmWidth;
                    Matrix matrix = new Matrix();
                    matrix.setScale(scale, scale);
                    bm = Bitmap.createBitmap(bm, 0, 0, bmWidth, bmHeight, matrix, true);
                }
                bmHeight = bm.getHeight();
                bmWidth = bm.getWidth();
                // Same check for the width branch: a scaled height below the target aborts without
                // saving.
                if (screenHeight > bmHeight) {
                    DebugLog.logError("", "size error");
                    bm.recycle();
                    return;
                }
                if (screenHeight < bmHeight) {
                    bm = Bitmap.createBitmap(bm, 0, (bmHeight - screenHeight) / 2, bmWidth, screenHeight,
                            null, true);
                }
            }

            // Blur is applied when the flag is missing or "0"; any other value keeps the image
            // sharp.
            if (TextUtils.isEmpty(blurFlag) || "0".equals(blurFlag)) {
                bm = BitmapUtil.blurGaussian(bm);
            }

            BitmapUtil.saveWithScan(bm, DrawingConfig.loadingTempPicPath, false);
            bm.recycle();
            // The jump file is written only after the picture is saved, and only for a non-empty
            // URL.
            if (!TextUtils.isEmpty(jumpUrl)) {
                FileUtil.writeString(jumpUrl, fileJumpCfg, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the text after the first "!!", strips its suffix and checks that it contains the
     * file's computed MD5, ignoring case; a path without "!!" throws on strings[1], which is
     * caught, giving false.
     */
    public boolean isValidFile(String path) {
        if (path != null) {
            try {
                String[] strings = path.split("!!");
                String md5 = FileHasher.computeMd5(new File(path));
                DebugLog.logError("", "getMd5=" + md5);
                if (strings[1].replace(getImageSuffix(strings[1]), "").toLowerCase().contains((md5 + "").toLowerCase())) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Empty hashes never match; otherwise an exact match, or either hash containing the other,
     * ignoring case, counts as a match.
     */
    private boolean md5Matches(File imgFile, String md5) {
        String realMd5 = FileHasher.computeMd5(imgFile);
        DebugLog.logError("", "md5Now=" + realMd5);
        DebugLog.logError("", "md5=" + md5);
        if (!TextUtils.isEmpty(realMd5) && !TextUtils.isEmpty(md5)) {
            if (realMd5.equalsIgnoreCase(md5)
                    || realMd5.toLowerCase().contains(md5.toLowerCase())
                    || md5.toLowerCase().contains(realMd5.toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
