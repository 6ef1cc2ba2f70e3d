/*
 * Walks the app's screens in one Robolectric test. start resolves the launcher activity, then
 * loops: open builds each started intent into a resumed activity, prints it and pictures it
 * through save. After each screen the loop handles a showing dialog and polls for the next started
 * activity. The shot counter, shared by every save call, numbers the pictures in the order they
 * are taken.
 */
package com.obribex.drawing;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: creates the Application from the manifest, starts its launcher
 * Activity as a new user would, agrees to the privacy dialog ("同意") and follows each screen
 * that the app starts, printing it and saving a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStarter {

    private final File screens = new File("target/screens");
    /**
     * Incremented before each file is named, so the first picture is numbered 01.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // resolveActivity returns null when the manifest declares no launcher activity for the
        // package, and the next line then throws a NullPointerException.
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(app, info.activityInfo.name);
        // At most six screens are followed. The loop also ends when nothing was started during the
        // wait, or when open returns null.
        for (int step = 0; launch != null && step < 6; step++) {
            Activity activity = open(launch);
            if (activity == null) {
                return;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                // Let the dialog's entrance animation finish before the picture is taken.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                save(dialog.getWindow().getDecorView(), activity.getClass().getSimpleName() + "-dialog");
                View agree = findText(dialog.getWindow().getDecorView(), "同意");
                if (agree != null) {
                    System.out.println("  privacy dialog: tapping 同意");
                    agree.performClick();
                }
            }
            // Cleared so the wait below starts fresh; if no activity is started within it, launch
            // stays null and the outer loop ends.
            launch = null;
            // The screens move on by themselves (timers, background loads): wait up to 10 s.
            for (int i = 0; i < 20 && launch == null; i++) {
                // The real sleep gives the app's own threads wall time, while idleFor moves the
                // paused looper's clock 500 ms ahead and runs what became due; 20 rounds make 10 s
                // of looper time.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                launch = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    /**
     * Prints a note and returns null when the intent's class is not on the classpath; asSubclass
     * throws ClassCastException for a class that is not an Activity.
     */
    private Activity open(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("Screen " + name + ": not in the build yet (see README)");
            return null;
        }
        // setup() drives create, start, post-create, resume and visible, and the idle after it
        // runs what the activity posted, so the picture shows the screen after its first pass.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen reached: " + name);
        save(activity.getWindow().getDecorView(), cls.getSimpleName());
        return activity;
    }

    /**
     * Depth-first, with children in index order: returns the first TextView whose whole text
     * equals text, or null.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void save(View root, String name) throws Exception {
        // A view that was never laid out has zero size, and createBitmap rejects zero dimensions,
        // so such a view is measured and laid out at exactly 1080×1920 first.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        screens.mkdirs();
        // For example, the third picture, saved under the name X, becomes target/screens/03-X.png.
        File file = new File(screens, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file.getPath());
    }
}
