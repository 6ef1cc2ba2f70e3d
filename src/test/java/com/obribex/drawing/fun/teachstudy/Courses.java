package com.obribex.drawing.fun.teachstudy;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.teachstudy.local.LocalCurseActivity;
import com.obribex.drawing.util.FileNameChecker;
import com.obribex.drawing.util.FileUtil;
import com.obribex.drawing.view.DrawView;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the tests of the study screens: strokes, waits for their threads, course files. */
public final class Courses {

    private Courses() {
    }

    /** One stroke on the canvas, as a finger draws it. */
    public static void stroke(View canvas) {
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, 60, 60, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 2, MotionEvent.ACTION_UP, 60, 60, 0));
    }

    /** Runs the main looper until done holds: the screens load and save on their own threads. */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The message of the latest dialog ("" for one without a message, as the progress). */
    public static String message() {
        TextView message = dialog() == null ? null : dialog().findViewById(R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** The paint the canvas draws its next stroke with. */
    public static Paint paintOf(DrawView canvas) throws Exception {
        Field paints = DrawView.class.getDeclaredField("paints");
        paints.setAccessible(true);
        return (Paint) paints.get(canvas);
    }

    /** The permissions that the screens ask for before they touch files or the camera. */
    public static void grant() {
        shadowOf(MainApp.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
    }

    /** A picture file of one colour. */
    public static File png(File file, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** One of my courses, createdDir/name;time with its step pictures, and the list re-read. */
    public static File myCourse(String name, long time, int steps) throws Exception {
        String folder = name + ";" + time;
        for (int k = 1; k <= steps; k++) {
            png(new File(DrawingConfig.getCreatedPicPath(folder, k)), Color.BLUE);
        }
        MainApp.getInstance().setRecentPaintings(FileNameChecker.listPaintings());
        return new File(DrawingConfig.createdDir, folder);
    }

    /** Removes the course, drawing and temporary folders that the tests wrote, and the lists' state. */
    public static void clean() {
        for (String dir : new String[]{DrawingConfig.createdDir, DrawingConfig.creatingDir,
                DrawingConfig.drawnSlot1Dir, DrawingConfig.drawnSlot2Dir, DrawingConfig.tempZipDir,
                DrawingConfig.tempShareDir}) {
            FileUtil.deleteFile(new File(dir), true);
        }
        MainApp.recentPaintings = null;
        LocalCurseActivity.needsReload = false;
    }
}
