/*
 * Decodes a picture named in the launch extras, shows it in a DrawingClipImageLayout for cropping
 * and rotating, and saves the crop to a fixed DrawingConfig path. onCreate checks the extras and
 * calls loadImage at once, or posts a CropInitTask 300 ms later when NEED_DELAY_KEY is present.
 * loadImage turns the source into a file path and decodes it sampled to about twice the screen
 * size. Only then does it inflate the layout, bind the buttons and hand the bitmap to the crop
 * view. Every load failure shows a toast and finishes the activity, or shows a debug dialog when
 * DebugLog is enabled. Confirming saves a round-cornered crop to cropedPath if SQUARE_ROUND_KEY
 * was given, otherwise a plain crop to cropedPracticeBgPath, and returns RESULT_OK.
 */
package com.obribex.drawing.fun.picsshow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore.Images.Media;
import android.support.v4.content.CursorLoader;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.util.BitmapUtil;
import com.obribex.drawing.util.FileUtil;
import com.obribex.drawing.util.PhoneUtil;
import com.obribex.drawing.view.AnimatedDialog;
import com.obribex.drawing.view.AppToast;
import com.obribex.drawing.view.DrawingClipImageLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

/**
 * 截取图片Activity
 */
@SuppressLint("NewApi")
public class CropImgNewActivity extends Activity implements View.OnClickListener {

    /**
     * 用于记录图片URI的KEY
     */
    public static final String URI_KEY = "img_uri";
    /**
     * 用于记录图片被截图文件路径的KEY
     */
    public static final String PATH_KEY = "img_path";
    /**
     * 用于接收是否生成圆角图片的KEY
     */
    public static final String SQUARE_ROUND_KEY = "square_round";
    /**
     * Only the presence of this key matters; its value is never read.
     */
    public static final String NEED_DELAY_KEY = "need_delay";

    /*** 用于剪切图片的控件 * */
    private DrawingClipImageLayout cropLayout;

    private LinearLayout backLayout;

    private TextView okButton;
    private ImageView rotateLeftImage, rotateRightImage;

    /**
     * Holds the decoded source picture; rotateImage replaces it and onDestroy recycles the current
     * one.
     */
    private Bitmap bitmap;

    /**
     * Set only when SQUARE_ROUND_KEY is present (its value is ignored). It picks the round-corner
     * output path and is passed on to the crop view.
     */
    private boolean squareRound;

    /**
     * Gives other classes in the package, such as a delayed task, a way to run the private
     * loadImage.
     */
    static void startLoadImage(CropImgNewActivity activity, Bundle bundle) {
        activity.loadImage(bundle);
    }

    /**
     * Both the back key and the back button ask before leaving; setCancelable(false) means a
     * button must be pressed.
     */
    private void showBackConfirm() {
        new AnimatedDialog.Builder(this)
                .setTitle(R.string.str_tip)
                .setMessage(R.string.cropimgnewactivity_backtip, Gravity.LEFT)
                .setPositiveButton(R.string.cropimgnewactivity_backsure, new CropCancelListener(this))
                .setNegativeButton(R.string.str_cancel, new CropDismissListener(this))
                .setCancelable(false).create().show();
    }

    @Override
    public void onBackPressed() {
        showBackConfirm();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_crop_back:
                showBackConfirm();
                break;
            case R.id.img_crop_ok:
                try {
                    // The two branches differ only in the rounding step and the target path; the
                    // caller finds the picture at that fixed path because no data intent is
                    // returned.
                    if (squareRound) {
                        Bitmap bitmap = cropLayout.getCropBitmap();
                        // Passing the crop's own width and height makes the rounding cover the
                        // whole cropped image.
                        Bitmap round = BitmapUtil.roundCorners(bitmap,
                                bitmap.getWidth(), bitmap.getHeight());
                        BitmapUtil.saveWithScan(round, DrawingConfig.cropedPath, false);
                        // Both the crop and its rounded copy are recycled only after saving
                        // succeeds; if saving throws, neither is recycled.
                        bitmap.recycle();
                        round.recycle();
                    } else {
                        Bitmap bitmap = cropLayout.getCropBitmap();
                        BitmapUtil.saveWithScan(bitmap, DrawingConfig.cropedPracticeBgPath, false);
                        bitmap.recycle();
                    }
                    setResult(RESULT_OK);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    AppToast.makeText(this, R.string.cropimgnewactivity_save_error,
                            Toast.LENGTH_LONG, true).show();
                }
                break;
            case R.id.img_crop_rotate_left:
                // true gives -90 degrees (counter-clockwise) and false gives +90 degrees.
                rotateImage(true);
                break;
            case R.id.img_crop_rotate_right:
                rotateImage(false);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 取消标题显示
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Registers the activity so ActivityStack can finish it along with the others; onDestroy
        // removes it again.
        ActivityStack.pushActivity(this);

        // 获取图像文件URI
        Bundle b = getIntent().getExtras();

        // 加载图像
        if (b == null) {
            // No extras means there is nothing to load.
            AppToast.makeText(this, R.string.cropimgnewactivity_cannot, Toast.LENGTH_LONG, true).show();

            // In debug mode the activity stays open behind a diagnostic dialog instead of
            // finishing; every failure path in loadImage follows the same pattern.
            if (DebugLog.enabled) {
                DebugLog.showDebugDialog(this, "bundle == null");
            } else {
                finish();
                if (DebugLog.transitionEnabled)
                    overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }

            return;
        }

        if (b.containsKey(NEED_DELAY_KEY)) {
            // The Bundle is captured and loaded after 300 ms; until then no layout has been set,
            // so the screen stays blank.
            new Handler().postDelayed(new CropInitTask(this, b),
                    300);
            return;
        }
        loadImage(b);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.removeActivity(this);
        // bitmap is null when loading failed or has not run yet, for example while the delayed
        // load is still pending.
        if (bitmap != null)
            bitmap.recycle();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The analytics onPause and onResume calls are paired across these two lifecycle methods.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The navigation bar is hidden again on each resume, because it can reappear while the
        // activity is in the background.
        AppUtils.hideNavigationBar(this);
        MobclickAgent.onResume(this);
    }

    /**
     * 加载图片
     */
    private void loadImage(Bundle b) {

        // URI_KEY wins when both URI_KEY and PATH_KEY are present.
        if (b.containsKey(URI_KEY)) {
            String uriString = b.getString(URI_KEY);

            try {
                DebugLog.logError("", "b.getString(TAG_IMG_URI)="
                        + b.getString(URI_KEY));
                String filePath;
                if (uriString.equals(AppUtils.getFileUri(new File(DrawingConfig.captureTempPath))
                        .toString())) {
                    // For the camera capture URI, the picture is read from captureTempCopyPath
                    // rather than from the capture file itself.
                    filePath = DrawingConfig.captureTempCopyPath;
                } else if (uriString.contains("file://")) {
                    filePath = uriString.replace("file://", "");
                    DebugLog.logError("", "filePath=" + filePath);
                } else if (uriString.contains("content://"))
                    filePath = FileUtil.getFilePathFromUri(
                            MainApp.getInstance(), Uri.parse(uriString));
                // A plain file path (a picture opened with the app passes uri.getPath()) is read
                // as it is; it has no MediaStore row to look up.
                else if (uriString.startsWith("/"))
                    filePath = uriString;
                else
                    filePath = getPathFromUri(Uri.parse(uriString));

                DebugLog.logError("", " path=" + filePath);
                // Decoding is bounded by twice the screen size, e.g. 2160x3840 on a 1080x1920
                // screen. RGB_565 uses 2 bytes per pixel and drops alpha.
                bitmap = BitmapUtil.decodeSampled(filePath,
                        MainApp.getInstance().getScreenWidth() * 2,
                        MainApp.getInstance().getScreenHeight() * 2,
                        android.graphics.Bitmap.Config.RGB_565);

                // A null decode means the file could not be read as an image and is handled like
                // an exception.
                if (bitmap == null) {
                    AppToast.makeText(this, R.string.cropimgnewactivity_cannot,
                            Toast.LENGTH_LONG, true).show();

                    if (DebugLog.enabled) {
                        DebugLog.showDebugDialog(this, "img == null  uriget=" + uriString);
                    } else {
                        finish();
                        if (DebugLog.transitionEnabled)
                            overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                    }

                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();

                AppToast.makeText(this, R.string.cropimgnewactivity_cannot,
                        Toast.LENGTH_LONG, true).show();

                if (DebugLog.enabled) {
                    DebugLog.showDebugDialog(this, "uriget=" + uriString
                            + "\nException" + DebugLog.stackTraceOf(e));
                } else {
                    finish();
                    if (DebugLog.transitionEnabled)
                        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                }

                return;
            }
        } else if (b.containsKey(PATH_KEY)) {
            try {
                DebugLog.logError("", "b.getString(TAG_IMG_PATH)=" + b.getString(PATH_KEY));
                String path = b.getString(PATH_KEY);

                DebugLog.logError("", " path=" + path);
                // A direct file path skips URI resolution but uses the same decode bounds and
                // pixel format.
                bitmap = BitmapUtil.decodeSampled(path,
                        MainApp.getInstance().getScreenWidth() * 2, MainApp.getInstance()
                                .getScreenHeight() * 2,
                        android.graphics.Bitmap.Config.RGB_565);

                if (bitmap == null) {
                    AppToast.makeText(this, R.string.cropimgnewactivity_cannot,
                            Toast.LENGTH_LONG, true).show();

                    if (DebugLog.enabled) {
                        DebugLog.showDebugDialog(this, "path img == null");
                    } else {
                        finish();
                        if (DebugLog.transitionEnabled)
                            overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                    }

                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();

                AppToast.makeText(this, R.string.cropimgnewactivity_cannot,
                        Toast.LENGTH_LONG, true).show();

                if (DebugLog.enabled) {
                    DebugLog.showDebugDialog(this, "path Exception" + DebugLog.stackTraceOf(e));
                } else {
                    finish();
                    if (DebugLog.transitionEnabled)
                        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                }

                return;
            }
        } else {
            // Extras that hold neither key leave nothing to load.
            AppToast.makeText(this, R.string.cropimgnewactivity_cannot, Toast.LENGTH_LONG, true)
                    .show();

            if (DebugLog.enabled) {
                DebugLog.showDebugDialog(this, "bundle not constant");
            } else {
                finish();
                if (DebugLog.transitionEnabled)
                    overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }

            return;
        }

        if (b.containsKey(SQUARE_ROUND_KEY))
            squareRound = true;

        // The layout is inflated only after a successful decode, so no failure path inflates it.
        // bindViews must run after this line because it looks up views in the layout.
        setContentView(R.layout.activity_cropimage_new);
        bindViews();
        // The crop view gets the screen height minus the status bar and the title bar, e.g. 1920 -
        // 60 - 120 = 1740 px.
        cropLayout.setCropImage(
                bitmap,
                MainApp.getInstance().getScreenHeight()
                        - PhoneUtil.getStatusBarHeight()
                        - (int) (this.getResources().getDimension(R.dimen.title_height)),
                squareRound);
    }

    /**
     * Reads the MediaStore DATA column of the first row for the URI. On Honeycomb and later,
     * CursorLoader.loadInBackground runs synchronously on the calling thread and the cursor is
     * closed here. Older versions use managedQuery, whose cursor the activity manages.
     */
    private String getPathFromUri(Uri contentUri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            String[] proj = {Media.DATA};
            CursorLoader cursorLoader = new CursorLoader(MainApp.getInstance(),
                    contentUri, proj, null, null, null);

            Cursor cursor = cursorLoader.loadInBackground();

            try {
                int columnIndex = cursor.getColumnIndexOrThrow(Media.DATA);
                // The moveToFirst result is not checked; with no rows, getString throws and
                // loadImage's catch reports the failure.
                cursor.moveToFirst();
                return cursor.getString(columnIndex);
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        } else {
            String[] proj = {Media.DATA};
            Cursor cursor = managedQuery(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        }
    }

    /**
     * Copies the stream into memory in 1 KB chunks until read returns -1, then closes both
     * streams. If reading throws, neither stream is closed.
     */
    public static byte[] readStream(InputStream inputStream) throws Exception {
        byte[] buffer = new byte[1024];
        int len = -1;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        while ((len = inputStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        byte[] data = outStream.toByteArray();
        outStream.close();
        inputStream.close();
        return data;
    }

    /**
     * 初始化控件并绑定数据
     */
    private void bindViews() {
        backLayout = (LinearLayout) findViewById(R.id.layout_crop_back);
        okButton = (TextView) findViewById(R.id.img_crop_ok);
        rotateLeftImage = (ImageView) findViewById(R.id.img_crop_rotate_left);
        rotateRightImage = (ImageView) findViewById(R.id.img_crop_rotate_right);
        cropLayout = (DrawingClipImageLayout) findViewById(R.id.layout_crop);


        backLayout.setOnClickListener(this);
        okButton.setOnClickListener(this);
        rotateLeftImage.setOnClickListener(this);
        rotateRightImage.setOnClickListener(this);
    }

    /**
     * Rotates about the centre with filtering, so width and height swap (an 800x600 bitmap becomes
     * 600x800). It then passes the new bitmap to the crop view with the same height limit as
     * loadImage.
     */
    private void rotateImage(boolean toLeft) {
        Matrix matrix = new Matrix();
        matrix.postRotate(toLeft ? -90 : 90, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        DebugLog.logError("", "img.w=" + bitmap.getWidth() + "  img.h=" + bitmap.getHeight());
        DebugLog.logError("", "img rotate");
        cropLayout.setCropImage(
                bitmap,
                MainApp.getInstance().getScreenHeight()
                        - PhoneUtil.getStatusBarHeight()
                        - (int) (this.getResources().getDimension(R.dimen.title_height)),
                squareRound);
    }
}
