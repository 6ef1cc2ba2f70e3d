package com.obribex.drawing;

import android.os.Environment;

import java.io.File;
import java.util.Random;

/**
 * Paths of the app's folders and files on external storage, all under <external>/drawing/.
 * Folders read as "dir + name" end with "/"; the drawing folders (practiceDir, sketcherDir,
 * inkDir, createdDir, creatingDir, tempZipDir, drawnSlot1Dir/drawnSlot2Dir) are joined with "/"
 * by their callers and have none.
 */
public class DrawingConfig {

    /** Root folder, ending with "/". */
    public static final String externalRootDir;

    /** Pictures the user saves from the app (samples, copies); visible to galleries. */
    public static final String picDir;

    /** Drawings of the three practice screens, "<ms>.png" plus "<ms>.png.small". */
    public static final String practiceDir;
    public static final String sketcherDir;
    public static final String inkDir;

    /** The same three folders under the names the picture viewer uses. */
    public static final String waterColorPath;
    public static final String sketcherPath;
    public static final String inkPath;

    /** Downloaded splash ("nice") pictures, "<hash>!!<md5>.<ext>". */
    public static final String nicePicsDir;
    /** Background pictures offered by the background picker. */
    public static final String bgPicsDir;

    /** Local courses: folders "name;time" holding step PNGs, and the course being made. */
    public static final String createdDir;
    public static final String creatingDir;

    /** Pictures drawn while studying: type 1 (featured) and type 2 (local) courses. */
    public static final String drawnSlot1Dir;
    public static final String drawnSlot2Dir;

    /** Cropped pictures: the study background, the practice background, a picture to edit. */
    public static final String cropedPath;
    public static final String cropedPracticeBgPath;
    public static final String cropedPracticeEditBgPath;

    /** The camera writes here; the crop screen reads the same file. */
    public static final String captureTempPath;
    public static final String captureTempCopyPath;
    public static final String cameraTempPath;

    /** Temporary folders: share images ("dir + ms"), zips to send, float text bitmaps. */
    public static final String tempShareDir;
    public static final String tempZipDir;
    public static final String floatTextDir;
    /** Temporary pictures being shown; cleared with the cache. */
    public static final String tempShowingDir;

    /** Splash picture and the link opened when it is tapped. */
    public static final String loadingTempPicPath;
    public static final String jumpCfgPath;

    /** ".nomedia" files that keep galleries out of the app's folders. */
    public static final String imagesNomediaPath;
    public static final String tempNomediaPath;
    public static final String tempShowingNomediaPath;
    public static final String practiceNomediaPath;
    public static final String sketcherNomediaPath;
    public static final String inkNomediaPath;
    public static final String nicePicsNomediaPath;

    private static final String NOMEDIA = ".nomedia";

    private static final Random random = new Random();

    static {
        File external = Environment.getExternalStorageDirectory();
        String root = (external != null ? external.getAbsolutePath() : "/sdcard") + "/drawing/";
        externalRootDir = root;

        picDir = root + "pictures/";

        practiceDir = root + "practice";
        sketcherDir = root + "sketcher";
        inkDir = root + "ink";
        waterColorPath = practiceDir;
        sketcherPath = sketcherDir;
        inkPath = inkDir;
        practiceNomediaPath = practiceDir + "/" + NOMEDIA;
        sketcherNomediaPath = sketcherDir + "/" + NOMEDIA;
        inkNomediaPath = inkDir + "/" + NOMEDIA;

        nicePicsDir = root + "nicepics/";
        nicePicsNomediaPath = nicePicsDir + NOMEDIA;

        String imagesDir = root + "images/";
        imagesNomediaPath = imagesDir + NOMEDIA;
        bgPicsDir = imagesDir + "bgpics/";
        createdDir = imagesDir + "created";
        creatingDir = imagesDir + "creating";
        drawnSlot1Dir = imagesDir + "drawn1";
        drawnSlot2Dir = imagesDir + "drawn2";
        cropedPath = imagesDir + "croped.png";
        cropedPracticeBgPath = imagesDir + "croped_practice_bg.png";
        cropedPracticeEditBgPath = imagesDir + "croped_practice_edit_bg.png";
        loadingTempPicPath = imagesDir + "loading.jpg";
        jumpCfgPath = imagesDir + "jump.cfg";

        String tempDir = root + "temp/";
        tempNomediaPath = tempDir + NOMEDIA;
        tempShareDir = tempDir + "share/";
        tempZipDir = tempDir + "zip";
        floatTextDir = tempDir + "floattext/";
        captureTempPath = tempDir + "capture.jpg";
        captureTempCopyPath = captureTempPath;
        cameraTempPath = captureTempPath;

        tempShowingDir = root + "showing/";
        tempShowingNomediaPath = tempShowingDir + NOMEDIA;
    }

    /**
     * Step k of a saved course, e.g. createdDir/Cat;1500000000000/step_3.png. The name matches
     * getCreatingPicPath, since a course is saved by copying the creating folder.
     */
    public static String getCreatedPicPath(String folderName, int k) {
        return createdDir + "/" + folderName + "/" + stepFileName(k);
    }

    /**
     * Step k of the course being made. FileComparator sorts these by the number after "_".
     */
    public static String getCreatingPicPath(int k) {
        return creatingDir + "/" + stepFileName(k);
    }

    /**
     * Folder of the pictures drawn after a course, ending with "/": type 1 goes to the first
     * slot, any other type to the second.
     */
    public static String getDrawnDirPath(int type, String name) {
        return (type == 1 ? drawnSlot1Dir : drawnSlot2Dir) + "/" + name + "/";
    }

    /**
     * Removes the camera's temporary picture.
     */
    public static void clearCaptureTemp() {
        try {
            File f = new File(captureTempPath);
            if (f.exists()) {
                f.delete();
            }
            File copy = new File(captureTempCopyPath);
            if (copy.exists()) {
                copy.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An ad slot for dialogs (30 to 35), picked at random on each show.
     */
    public static int randomStyleCode() {
        return 30 + random.nextInt(6);
    }

    /**
     * An ad slot for popups (44 to 46, as the fixed popup slots), picked at random on each show.
     */
    public static int randomSlotCode() {
        return 44 + random.nextInt(3);
    }

    private static String stepFileName(int k) {
        return "step_" + k + ".png";
    }
}
