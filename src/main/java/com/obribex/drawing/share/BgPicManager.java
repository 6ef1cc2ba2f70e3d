package com.obribex.drawing.share;

import android.graphics.Bitmap;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.ThreadPoolManager;
import com.obribex.drawing.util.BitmapUtil;
import com.obribex.drawing.view.ChangeBgPopup;
import com.umeng.cconfig.UMRemoteConfig;

import java.io.File;
import java.util.List;

/**
 * Background pictures for the drawing screens' picker: the local ones in DrawingConfig.bgPicsDir
 * (refilled from the app's built-in backgrounds when empty), the online ones listed by the remote
 * config, and the chosen one written to DrawingConfig.cropedPracticeBgPath.
 */
public class BgPicManager {

    public interface ListCallback {
        /** The picture paths, or null when there are none. Called on a pool thread. */
        void onResult(List<String> urls);
    }

    public interface BoolCallback {
        /** Called on a pool thread. */
        void onResult(boolean flag);
    }

    /**
     * Lists the local background pictures on a pool thread (ImageListLoadTask).
     */
    public static void loadBgPics(ListCallback callback) {
        ThreadPoolManager.getInstance().execute(new ImageListLoadTask(callback));
    }

    /**
     * The online background pictures: remote config "bg_pic_urls", picture URLs joined by "|".
     * Null when not configured.
     */
    public static String getBgPicConfig() {
        return UMRemoteConfig.getInstance().getConfigValue("bg_pic_urls");
    }

    /**
     * Writes the app's built-in backgrounds (the study screen's set) into bgPicsDir as JPEG files,
     * bg_1.jpg, bg_2.jpg ... in their menu order.
     */
    public static void extractBgPics() {
        File dir = new File(DrawingConfig.bgPicsDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        for (int i = 0; i < ChangeBgPopup.bgImagesAll.length; i++) {
            Bitmap bm = BitmapUtil.loadRawBitmap(ChangeBgPopup.bgImagesAll[i]);
            if (bm == null) {
                continue;
            }
            try {
                BitmapUtil.saveWithScan(bm, DrawingConfig.bgPicsDir + "bg_" + (i + 1) + ".jpg", true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Decodes the picture at path to about screen size and saves it as the practice background
     * (cropedPracticeBgPath) on a pool thread; the callback gets whether that worked.
     */
    public static void loadBgPic(String path, BoolCallback callback) {
        ThreadPoolManager.getInstance().execute(new BgPicSaveTask(path, callback));
    }

    static boolean saveAsPracticeBg(String path) {
        try {
            Bitmap bm = BitmapUtil.decodeSampled(path, MainApp.getInstance().getScreenWidth(),
                    MainApp.getInstance().getScreenHeight(), Bitmap.Config.RGB_565);
            if (bm == null) {
                DebugLog.logError("", "bg pic not readable: " + path);
                return false;
            }
            BitmapUtil.saveWithScan(bm, DrawingConfig.cropedPracticeBgPath, true);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
