/*
 * Runs a full-screen ink drawing screen: the user draws strokes on an InkView over a background
 * that is either a decoded picture or a solid color, and can use undo, clear, eraser, grid
 * overlay, fullscreen and a background menu. onCreate reads the stored pen, eraser, grid and
 * background settings from DrawingPrefs and applies them to the drawing view and to the toolbar
 * previews. onClick opens popups that take the current preference value and a listener object
 * holding this activity, and those listeners carry the chosen values back. Picture input goes
 * through camera or gallery, then the crop screen, and returns to onActivityResult, which decodes
 * the cropped file. The tags on the eraser, grid and scale layouts record which modes are on, and
 * every toggle reads them. A weak-reference Handler drives the fade of the fullscreen control and
 * a 30 s auto-save loop; saves run on the shared thread pool behind a progress dialog.
 */
package com.obribex.drawing.fun.ink;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.umeng.analytics.MobclickAgent;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.ThreadPoolManager;
import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.fun.picsshow.CropImgNewActivity;
import com.obribex.drawing.share.AnimationHelper;
import com.obribex.drawing.share.ColorFileCache;
import com.obribex.drawing.share.EmailUploader;
import com.obribex.drawing.share.RemoteConfig;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.util.BitmapUtil;
import com.obribex.drawing.util.NetworkUtil;
import com.obribex.drawing.util.PhoneUtil;
import com.obribex.drawing.view.AdHelper;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.AlphaPopupWindow;
import com.obribex.drawing.view.AnimatedDialog;
import com.obribex.drawing.view.AppToast;
import com.obribex.drawing.view.BaiduAdView;
import com.obribex.drawing.view.CheckDialog;
import com.obribex.drawing.view.CircleImageView;
import com.obribex.drawing.view.LineView;
import com.obribex.drawing.view.PaintInkPopup;
import com.obribex.drawing.view.PopupMenu;
import com.obribex.drawing.view.ScaleImageView;
import com.obribex.drawing.view.ScrawlPopupWindow;
import com.obribex.drawing.view.SizePopupWindow;
import com.obribex.drawing.view.TouchView;
import com.obribex.drawing.view.InkEfficiencyPopup;
import com.obribex.drawing.view.WidthPopupWindow;
import com.obribex.drawing.view.colorpicker.ColorPickerPopup;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Shared state between modes lives in view tags: a layout whose tag equals
 * selector_btn_operas_left_bg_p is in its "on" mode, and selector_btn_operas_left_bg_n means off.
 * The tags are boxed Integers, so the equals() checks compare drawable ids by value. onCreate sets
 * each of these tags before any listener is attached, so getTag() is never read before it holds a
 * value.
 */
@SuppressLint("NewApi")
public class InkDrawingActivity extends Activity implements View.OnClickListener {

    /**
     * Intent extra with a file path. When present, onCreate decodes that file as the screen-sized
     * background and as the small label thumbnail, instead of filling the background with the
     * stored color.
     */
    public final static String EXTRA_EDIT_PIC_PATH = "edit_pic_path";
    /**
     * Intent extra whose string value is passed as "img_uri" to the crop screen as soon as
     * onCreate runs. Its presence also sets fromMainActivity, which changes how exitActivity
     * leaves.
     */
    public static final String EXTRA_DRAWING_PIC_PATH = "drawing_pic_path";

    public static final int BLACK_COLOR = 0xFF000000;

    public static final int DEFAULT_WIDTH = 25;
    public static final int DEFAULT_ALPHA = 50;
    public static final int DEFAULT_OFFSET = 0;
    public static final int MIN_WIDTH = 0;
    public static final int MIN_OFFSET = 0;
    public static final int DEFAULT_BG_COLOR = 0xFFFFEF00;
    public static final int DEFAULT_PEN_TYPE = 3;
    /**
     * Compared with the value returned by drawingView.undo() in onClick. When they are equal the
     * "cannot undo any more" toast is shown and the eraser panel is left as it is.
     */
    public static final int NO_UNDO_CODE = -2;
    public static final int MAX_ALPHA = 50;
    /**
     * Read by onBackPressed (back leaves fullscreen first), by onResume (schedules the control
     * hide) and by refreshAds (the banner may only show in fullscreen).
     */
    boolean isFullscreen;
    boolean isBgChanged;
    /**
     * Kept so showNaviTip creates a new tip popup only when there is none or the previous one is
     * no longer showing.
     */
    PopupWindow naviPopup;
    /**
     * Built once in onCreate and reused each time the pen color button is pressed.
     */
    ColorPickerPopup colorPicker;
    /**
     * The stroke surface, created in code and added to canvasLayout. Its hasStrokes() gates
     * saving, clearing and entering eraser mode, and it is released in onDestroy.
     */
    InkView drawingView;
    /**
     * Path of the current background picture: the edit extra from onCreate, or the cropped
     * background path after a crop result.
     */
    String currentPicPath;
    /**
     * onDestroy uploads the file at this path, if it exists, when the save dialog's check box was
     * ticked.
     */
    String savedFilePath;
    LinearLayout eraserLayout;
    LinearLayout eraserTabsLayout;
    LinearLayout paintTabsLayout;
    LineView gridLineView;
    TextView gridLabelText;
    TextView widthText;
    TextView alphaText;
    TextView eraserWidthText;
    /**
     * Animation driver for the toolbar panels. Its rightSlideLocked, leftSlideLocked and
     * verticalSlideLocked flags make back presses and eraser toggles return without changes, and
     * fadeLocked does the same for toggleFullscreen.
     */
    AnimationHelper panelController;
    ScaleImageView bgImageView;
    LinearLayout fullscreenCtrlLayout;
    /**
     * Base name of the auto-save output. deleteTempFiles removes "<inkDir>/<name>.png" and its
     * ".png.small" companion, and does nothing while this is null.
     */
    String tempFileName;
    /**
     * Its checked state decides the upload in onDestroy, where it is also dismissed, released and
     * cleared.
     */
    CheckDialog saveDialog;
    /**
     * True after onCreate, so the first onResume only clears the flag and leaves the fullscreen
     * control alone. onCreate sets it to false when it starts the crop screen, so that the resume
     * after cropping runs the control reset.
     */
    private boolean isFirstResume;
    /**
     * Created in onCreate before startAutoSaveTimer posts to it. onDestroy clears all its messages
     * and then nulls it.
     */
    ToolbarHandler handler;
    private LinearLayout eraserWidthLayout;
    /**
     * Background decoded to screen size in RGB_565. onActivityResult and onCreate assign it, and
     * onDestroy recycles it.
     */
    private Bitmap mainBitmap;
    /**
     * Background thumbnail decoded at the width_60 dimension for the round background label. It is
     * recycled in onDestroy.
     */
    private Bitmap thumbBitmap;
    /**
     * Undo runs only while this is true. onCreate sets it to true.
     */
    private boolean canCancel = true;
    /**
     * Request codes for onActivityResult. REQUEST_GALLERY is also the permission request code that
     * openCamera uses for the camera permission, and onRequestPermissionsResult matches on it.
     */
    private final int REQUEST_CAMERA = 1001;
    private final int REQUEST_GALLERY = 1002;
    private final int REQUEST_CROP = 1003;
    private final int REQUEST_BG_PIC = 1005;
    private LinearLayout alphaLayout;
    private LinearLayout widthLayout;
    private LinearLayout colorLayout;
    private LinearLayout efficiencyLayout;
    private LinearLayout gridLayout;
    private LinearLayout bottomsLayout;
    private LinearLayout scaleLayout;
    private FrameLayout canvasLayout;
    private LinearLayout leftButtonsLayout;
    private LinearLayout scaleLeftButtonsLayout;
    private LinearLayout bgLayout;
    private LinearLayout backLayout;
    ImageView fullscreenImage;
    private TextView okText;
    private GestureListener gestureListener;
    private RelativeLayout titleLayout;
    private LinearLayout clearLayout;
    private LinearLayout cancelLayout;
    private LinearLayout scaleResetLayout;
    private CircleImageView colorImage;
    private ImageView efficiencyImage;
    private ImageView scaleShowingImage;
    private CircleImageView bgLabelImage;
    private float scaleFactor = 1.0f;
    private LinearLayout scaleTabsLayout;
    private CircleImageView scrawlColorImage;
    private TextView scrawlWidthText;
    private TextView scaleText;
    private TouchView touchView;

    private LinearLayout scrawlLayout;
    private LinearLayout scrawlTabsLayout;
    private LinearLayout scrawlWidthLayout;
    private LinearLayout scrawlColorLayout;
    private LinearLayout scrawlEfficiencyLayout;
    private ImageView scrawlEfficiencyImage;
    private BaiduAdView baiduAd;
    private TemplateAd templateAd;
    private BannerAd bannerAd;
    private InterstitialAd interstitialAd;
    /**
     * Set by checkAdState. refreshAds hides the banner and the ad layout whenever this is false.
     */
    private boolean isAdEnabled;
    /**
     * True only when ads are allowed but the splash ad setting is off. refreshAds shows the banner
     * only in that case and in fullscreen.
     */
    private boolean isAdHidden;
    /**
     * When true, exitActivity clears the activity stack and opens the main screen instead of just
     * finishing.
     */
    private boolean fromMainActivity;
    private LinearLayout eraserTypeLayout;
    private CircleImageView eraserTypeImage;
    /**
     * The preview bitmaps below are each recycled before being replaced by their update method,
     * and all of them are recycled in onDestroy.
     */
    private Bitmap penColorBitmap;
    private Bitmap bgLabelBitmap;
    private Bitmap scrawlColorBitmap;
    private Bitmap efficiencyBitmap;
    private Bitmap emptyBitmap;
    private Bitmap touchBitmap;
    /**
     * Read by ToolbarHandler on every auto-save tick. Clearing it, as stopAutoSave does, ends the
     * loop at the next tick.
     */
    public boolean autoSaveEnabled;
    /**
     * Holds this activity and is passed to panelController.animateLeftButtons each time fullscreen
     * is toggled.
     */
    private AnimationHelper.AnimationCallback toolbarCallback = new ToolbarCallback(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera and gallery results are only routed on to the crop screen. REQUEST_CROP and
        // REQUEST_BG_PIC both decode the same cropped-background path and differ only in where the
        // try block sits.
        switch (requestCode) {
            case REQUEST_BG_PIC:
                if (resultCode == RESULT_OK) {
                    try {
                        currentPicPath = DrawingConfig.cropedPracticeBgPath;
                        // Decoded in RGB_565, at 2 bytes per pixel, then scaled to the screen. On
                        // a 1080x1920 screen that is 1080*1920*2 = 4,147,200 bytes, half of what
                        // ARGB_8888 would take.
                        mainBitmap = BitmapUtil.scaleBitmap(
                                BitmapUtil.decodeSampled(currentPicPath, MainApp.getInstance()
                                                .getScreenWidth(),
                                        MainApp.getInstance().getScreenHeight(),
                                        Bitmap.Config.RGB_565), MainApp.getInstance().getScreenWidth(),
                                MainApp.getInstance().getScreenHeight(), true);
                        // The thumbnail is a second, separate decode of the same file at label
                        // size, not a downscale of mainBitmap.
                        thumbBitmap = BitmapUtil.decodeSampled(currentPicPath,
                                (int) getResources().getDimension(R.dimen.width_60),
                                (int) getResources().getDimension(R.dimen.width_60),
                                Bitmap.Config.RGB_565);

                        bgImageView.setImageBitmap(mainBitmap);
                        bgLabelImage.setImageBitmap(thumbBitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // The camera wrote its photo to cameraTempPath through EXTRA_OUTPUT in openCamera, so
            // that file is what goes to the crop screen. Only RESULT_CANCELED is rejected here.
            case REQUEST_CAMERA:
                try {
                    if (resultCode == RESULT_CANCELED) {
                        DebugLog.logError("", "result canceled!");
                        return;
                    }
                    Intent intent = new Intent(this,
                            CropImgNewActivity.class);
                    intent.putExtra("img_uri",
                            AppUtils.getFileUri(new File(DrawingConfig.cameraTempPath)).toString());
                    // need_delay is set only for camera input, not for gallery picks.
                    intent.putExtra("need_delay", true);
                    startActivityForResult(intent, REQUEST_CROP);
                    if (DebugLog.transitionEnabled) {
                        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // The result code is not checked here. A pick that returns no data or no URI ends the
            // handling, and any other URI goes to the crop screen.
            case REQUEST_GALLERY:
                try {
                    Uri uri = null;
                    if (data == null) {
                        return;
                    }
                    uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    Intent intent = new Intent(this, CropImgNewActivity.class);
                    intent.putExtra("img_uri", uri.toString());
                    startActivityForResult(intent, REQUEST_CROP);
                    if (DebugLog.transitionEnabled) {
                        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Final step of the camera, gallery and main-screen paths: on RESULT_OK the cropped
            // file replaces both background bitmaps. A failed decode is caught, and the old
            // background stays on screen.
            case REQUEST_CROP:
                try {
                    if (resultCode == RESULT_OK) {
                        currentPicPath = DrawingConfig.cropedPracticeBgPath;
                        mainBitmap = BitmapUtil.scaleBitmap(
                                BitmapUtil.decodeSampled(currentPicPath, MainApp.getInstance()
                                                .getScreenWidth(),
                                        MainApp.getInstance().getScreenHeight(),
                                        Bitmap.Config.RGB_565), MainApp.getInstance().getScreenWidth(),
                                MainApp.getInstance().getScreenHeight(), true);
                        thumbBitmap = BitmapUtil.decodeSampled(currentPicPath,
                                (int) getResources().getDimension(R.dimen.width_60),
                                (int) getResources().getDimension(R.dimen.width_60),
                                Bitmap.Config.RGB_565);

                        bgImageView.setImageBitmap(mainBitmap);
                        bgLabelImage.setImageBitmap(thumbBitmap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses unwind modes in a fixed order: fullscreen first, then scale mode, then
        // eraser mode. Only when none of these is active does back ask to exit.
        if (isFullscreen) {
            toggleFullscreen();
        } else if (scaleLayout.getTag().equals(R.drawable.selector_btn_operas_left_bg_p)) {
            // While a panel slide is running, back does nothing, so the tags and the panels cannot
            // get out of step.
            if (panelController.rightSlideLocked || panelController.leftSlideLocked
                    || panelController.verticalSlideLocked) {
                return;
            }
            touchView.setVisibility(View.GONE);
            touchBitmap.recycle();
            findViewById(R.id.text_ink_scale_tip).setVisibility(View.GONE);
            scaleLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_n);
            scaleLayout.setTag(R.drawable.selector_btn_operas_left_bg_n);

            // Slides the scale tabs out and brings the bottom and left button rows back, with
            // offsets width_40 and width_100.
            panelController.slideButtonPair(bottomsLayout, leftButtonsLayout, scaleTabsLayout,
                    null,
                    true, (int) getResources().getDimension(R.dimen.width_40),
                    (int) getResources().getDimension(R.dimen.width_100));
        } else if (eraserLayout.getTag().equals(R.drawable.selector_btn_operas_left_bg_p)) {
            if (panelController.rightSlideLocked || panelController.leftSlideLocked
                    || panelController.verticalSlideLocked) {
                return;
            }
            // Leaving eraser mode restores the pen from preferences. The color is the stored pen
            // color, the stroke width ranges from 1 px to the stored width converted by dpToPx,
            // and the stored pen type is set.
            drawingView.setPenColor(DrawingPrefs.newInstance().getDrawInkBgPaintColor());
            drawingView.setStrokeSize(1.0f, PhoneUtil.dpToPx(MainApp.getInstance(), DrawingPrefs.newInstance().getInkPaintWidth()));
            drawingView.setPenType(DrawingPrefs.newInstance().getInkPaintEfficiency());

            eraserLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_n);
            eraserLayout.setTag(R.drawable.selector_btn_operas_left_bg_n);
            // The boolean picks the direction. true slides back to the paint tabs, and false, used
            // when entering eraser mode, shows the eraser tabs.
            panelController.slideOut(paintTabsLayout, eraserTabsLayout, true,
                    (int) getResources().getDimension(R.dimen.width_50));
        } else {
            confirmExit();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_ink_back:
                confirmExit();
                break;
            // Saving starts only when strokes exist. true asks saveDrawing's worker to show the
            // save dialog afterwards.
            case R.id.img_ink_ok:
                if (drawingView.hasStrokes()) {
                    saveWithGridCheck(true);
                } else {
                    AppToast.makeText(this,
                            R.string.drawing_nodraw_unsave,
                            Toast.LENGTH_LONG, true).show();
                }
                break;
            case R.id.layout_ink_cancel:
                if (canCancel) {
                    // undo() returns UNDO_BUSY when cancelling is not possible, NO_UNDO_CODE (-2)
                    // when there is nothing left to undo, and 0 on success. Only success goes on to
                    // the eraser handling below.
                    int result = drawingView.undo();
                    if (result == InkView.UNDO_BUSY) {
                        AppToast.makeText(this,
                                R.string.drawing_cannot_cancel,
                                Toast.LENGTH_LONG, true).show();
                    } else if (result == NO_UNDO_CODE) {
                        AppToast.makeText(this,
                                R.string.drawing_cannot_cancel_anymore,
                                Toast.LENGTH_LONG, true).show();
                    }

                    if (result == 0) {
                        // A successful undo while erasing also leaves eraser mode, restoring the
                        // pen and panels exactly as the eraser button does.
                        if (eraserLayout.getTag().equals(R.drawable.selector_btn_operas_left_bg_p)) {
                            drawingView.setPenColor(DrawingPrefs.newInstance().getDrawInkBgPaintColor());
                            drawingView.setStrokeSize(1.0f, PhoneUtil.dpToPx(MainApp.getInstance(), DrawingPrefs.newInstance().getInkPaintWidth()));
                            drawingView.setPenType(DrawingPrefs.newInstance().getInkPaintEfficiency());

                            eraserLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_n);
                            eraserLayout.setTag(R.drawable.selector_btn_operas_left_bg_n);
                            panelController.slideOut(paintTabsLayout, eraserTabsLayout, true,
                                    (int) getResources().getDimension(R.dimen.width_50));
                        }
                    }
                }
                break;
            // Clearing needs strokes and a confirmation. InkToolResetListener runs on OK, and the
            // dialog cannot be dismissed by tapping outside it.
            case R.id.layout_ink_clear:
                if (!drawingView.hasStrokes()) {
                    AppToast.makeText(this,
                            R.string.drawing_nodrawing_cannotclear,
                            Toast.LENGTH_LONG, true).show();
                    return;
                }
                new AnimatedDialog.Builder(this).setTitle(R.string.str_tip)
                        .setMessage(R.string.drawing_clear_alert, Gravity.LEFT)
                        .setPositiveButton(R.string.str_ok,
                                new InkToolResetListener(this))
                        .setNegativeButton(R.string.str_cancel,
                                new InkDialogDismissListener(this))
                        .setCancelable(false).create().show();
                break;
            case R.id.layout_ink_eraser:
                if (!drawingView.hasStrokes()) {
                    AppToast.makeText(this,
                            R.string.drawing_nodrawing_cannoteraser,
                            Toast.LENGTH_LONG, true).show();
                    return;
                }
                // Same panel-lock guard as in onBackPressed. The strokes check above runs first,
                // so with an empty canvas the toast appears even while a slide is running.
                if (panelController.rightSlideLocked || panelController.leftSlideLocked
                        || panelController.verticalSlideLocked) {
                    return;
                }
                // Entering eraser mode: a transparent pen color, the stored eraser type, and a
                // fixed width used as both minimum and maximum. For example, a stored eraser width
                // of 20 at 3x density gives setStrokeSize(60, 60) if dpToPx multiplies by density.
                if (eraserLayout.getTag().equals(R.drawable.selector_btn_operas_left_bg_n)) {
                    drawingView.setPenColor(Color.TRANSPARENT);
                    drawingView.setPenType(DrawingPrefs.newInstance().getDrawInkEraserEfficiency());
                    int w = PhoneUtil.dpToPx(MainApp.getInstance(), DrawingPrefs.newInstance().getInkPaintEraserWidth());
                    drawingView.setStrokeSize(w, w);

                    eraserLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_p);
                    eraserLayout.setTag(R.drawable.selector_btn_operas_left_bg_p);
                    panelController.slideOut(paintTabsLayout, eraserTabsLayout, false,
                            (int) getResources().getDimension(R.dimen.width_50));
                } else {
                    drawingView.setPenColor(DrawingPrefs.newInstance().getDrawInkBgPaintColor());
                    drawingView.setStrokeSize(1.0f, PhoneUtil.dpToPx(MainApp.getInstance(), DrawingPrefs.newInstance().getInkPaintWidth()));
                    drawingView.setPenType(DrawingPrefs.newInstance().getInkPaintEfficiency());

                    eraserLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_n);
                    eraserLayout.setTag(R.drawable.selector_btn_operas_left_bg_n);
                    panelController.slideOut(paintTabsLayout, eraserTabsLayout, true,
                            (int) getResources().getDimension(R.dimen.width_50));
                }
                break;
            case R.id.layout_ink_fullscreen_ctrl:
                toggleFullscreen();
                break;

            case R.id.layout_ink_grid:
                // Turning the grid on sets its spacing from SizePopupWindow.sizes at the stored
                // index, which onCreate already bounded, using the background color. A
                // ShowViewRunnable is posted 500 ms later, and the size popup opens with the
                // current index selected.
                if (gridLayout.getTag().equals(R.drawable.selector_btn_operas_left_bg_n)) {
                    gridLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_p);
                    gridLayout.setTag(R.drawable.selector_btn_operas_left_bg_p);
                    gridLineView.setSpacing(SizePopupWindow.computeItemWidth(
                            SizePopupWindow.sizes[DrawingPrefs.newInstance().getInkGridSize()]),
                            DrawingPrefs.newInstance().getInkBgColor());

                    new Handler().postDelayed(new ShowViewRunnable(this), 500L);
                    new SizePopupWindow(this).showWithPadding(0,
                            new GridSizeListener(this), DrawingPrefs.newInstance().getInkGridSize());
                } else {
                    gridLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_n);
                    gridLayout.setTag(R.drawable.selector_btn_operas_left_bg_n);
                    // Turning the grid off only hides the line view. The stored grid size stays as
                    // it is.
                    gridLineView.setVisibility(View.GONE);
                }
                break;

            case R.id.layout_ink_bg:
                // Each menu item's id is its index in practice_bg_items, so ToolbarActionListener
                // tells the choices apart by position in that array.
                String[] values = getResources().getStringArray(R.array.practice_bg_items);
                PopupMenu.MenuItem[] items = new PopupMenu.MenuItem[values.length];
                for (int i = 0; i < values.length; i++) {
                    PopupMenu.MenuItem item = new PopupMenu.MenuItem();
                    item.label = values[i];
                    item.id = i;
                    items[i] = item;
                }
                PopupMenu popupMenu = new PopupMenu(this);
                popupMenu.setItems(items);
                popupMenu.setOnMenuItemClickListener(new ToolbarActionListener(this));
                popupMenu.showMenu(0, false, 3);
                break;
            case R.id.layout_ink_bottom_efficiency:
                // Each bottom-panel button opens a popup seeded with the current stored value. The
                // listener object receives the new choice with this activity.
                new PaintInkPopup(this).showWithListener(0,
                        new PenTypeListener(this), DrawingPrefs.newInstance().getInkPaintEfficiency());
                break;
            case R.id.layout_ink_bottom_color:
                colorPicker.showPicker(0, true, DrawingPrefs.newInstance().getDrawInkBgPaintColor(),
                        new PenColorListener(this), 3);
                break;
            case R.id.layout_ink_bottom_width:
                new WidthPopupWindow(this).showWidthPanel(0,
                        new PenWidthListener(this), DrawingPrefs.newInstance().getInkPaintWidth(),
                        DrawingPrefs.newInstance().getDrawInkBgPaintColor(), true,
                        3, false);
                break;
            case R.id.layout_ink_bottom_alpha:
                new AlphaPopupWindow(this)
                        .showMenu(0, new AlphaChangeListener(this), DrawingPrefs.newInstance().getInkPaintAlpha(),
                                DrawingPrefs.newInstance().getDrawInkBgPaintColor(), 3);
                break;
            case R.id.layout_ink_bottom_eraser_width:
                // Same width panel as the pen width, but seeded with the eraser width, shown in
                // white, and with the last flag set to true.
                new WidthPopupWindow(this).showWidthPanel(0,
                        new EraserWidthListener(this),
                        DrawingPrefs.newInstance().getInkPaintEraserWidth(),
                        Color.WHITE, false, 3, true);
                break;
            case R.id.layout_ink_bottom_eraser_type:
                new InkEfficiencyPopup(this).show(0, new EraserTypeListener(this),
                        DrawingPrefs.newInstance().getDrawInkEraserEfficiency());
                break;
            // Scale reset has a click listener but takes no action.
            case R.id.layout_ink_bottom_scale_reset:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_drawing_ink);
        // Registered in ActivityStack so exitActivity's finishAllActivities can close it.
        // onDestroy removes it again.
        ActivityStack.pushActivity(this);
        MainActivityNew.pendingInterstitial = true;

        canCancel = true;
        isFirstResume = true;

        colorPicker = new ColorPickerPopup(this, 2);

        scrawlLayout = (LinearLayout) findViewById(R.id.layout_ink_scrawl);
        scrawlTabsLayout = (LinearLayout) findViewById(R.id.layout_ink_bottom_tabs_scrawl);
        scrawlWidthLayout = (LinearLayout) findViewById(R.id.layout_ink_bottom_scrawl_width);
        scrawlColorLayout = (LinearLayout) findViewById(R.id.layout_ink_bottom_scrawl_color);
        scrawlEfficiencyLayout = (LinearLayout) findViewById(R.id.layout_ink_bottom_scrawl_efficiency);
        scrawlWidthText = (TextView) findViewById(R.id.text_ink_bottom_scrawl_width);
        scrawlEfficiencyImage = (ImageView) findViewById(R.id.img_ink_bottom_scrawl_efficiency);
        scrawlColorImage = (CircleImageView) findViewById(R.id.img_ink_bottom_scrawl_color);
        baiduAd = (BaiduAdView) findViewById(R.id.adview_ink);

        titleLayout = (RelativeLayout) findViewById(R.id.layout_ink_top_title);
        backLayout = (LinearLayout) findViewById(R.id.layout_ink_back);
        canvasLayout = (FrameLayout) findViewById(R.id.layout_ink_canvas);
        gridLineView = (LineView) findViewById(R.id.lineview_ink);
        bgImageView = (ScaleImageView) findViewById(R.id.img_ink_bg);
        okText = (TextView) findViewById(R.id.img_ink_ok);
        fullscreenCtrlLayout = (LinearLayout) findViewById(R.id.layout_ink_fullscreen_ctrl);
        fullscreenImage = (ImageView) findViewById(R.id.img_ink_fullscreen);
        leftButtonsLayout = (LinearLayout) findViewById(R.id.layout_ink_left_btns);
        cancelLayout = (LinearLayout) findViewById(R.id.layout_ink_cancel);
        clearLayout = (LinearLayout) findViewById(R.id.layout_ink_clear);
        eraserLayout = (LinearLayout) findViewById(R.id.layout_ink_eraser);
        bgLabelImage = (CircleImageView) findViewById(R.id.img_ink_bg_label);
        bgLayout = (LinearLayout) findViewById(R.id.layout_ink_bg);
        gridLayout = (LinearLayout) findViewById(R.id.layout_ink_grid);
        gridLayout.setTag(R.drawable.selector_btn_operas_left_bg_n);
        gridLabelText = (TextView) findViewById(R.id.text_ink_grid_label);
        // Only the upper bound is checked. A stored index at or past the label count, such as 7
        // with 5 labels, is rewritten to 2 and saved, so onClick can later index sizes with it.
        int gridSize = DrawingPrefs.newInstance().getInkGridSize();
        if (gridSize >= SizePopupWindow.labels.length) {
            DrawingPrefs.newInstance().setInkGridSize(2);
            gridSize = 2;
        }
        gridLabelText.setText(SizePopupWindow.labels[gridSize]);
        bottomsLayout = (LinearLayout) findViewById(R.id.layout_ink_bottoms);

        paintTabsLayout = (LinearLayout) findViewById(R.id.layout_ink_bottom_tabs_paint);
        efficiencyLayout = (LinearLayout) findViewById(R.id.layout_ink_bottom_efficiency);
        colorLayout = (LinearLayout) findViewById(R.id.layout_ink_bottom_color);
        widthLayout = (LinearLayout) findViewById(R.id.layout_ink_bottom_width);
        alphaLayout = (LinearLayout) findViewById(R.id.layout_ink_bottom_alpha);
        efficiencyImage = (ImageView) findViewById(R.id.img_ink_bottom_efficiency);
        colorImage = (CircleImageView) findViewById(R.id.img_ink_bottom_color);
        widthText = (TextView) findViewById(R.id.text_ink_bottom_width);
        alphaText = (TextView) findViewById(R.id.text_ink_bottom_alpha);

        eraserTabsLayout = (LinearLayout) findViewById(R.id.layout_ink_bottom_tabs_eraser);
        eraserWidthLayout = (LinearLayout) findViewById(R.id.layout_ink_bottom_eraser_width);
        eraserWidthText = (TextView) findViewById(R.id.text_ink_bottom_width_eraser);
        eraserTypeLayout = (LinearLayout) findViewById(R.id.layout_ink_bottom_eraser_type);
        eraserTypeImage = (CircleImageView) findViewById(R.id.img_ink_bottom_type_eraser);
        // The scale and eraser-type buttons get their listeners here, early. The rest are wired
        // together below.
        eraserTypeLayout.setOnClickListener(this);

        scaleLayout = (LinearLayout) findViewById(R.id.layout_ink_scale);
        scaleLeftButtonsLayout = (LinearLayout) findViewById(R.id.layout_ink_left_btns_scale);
        scaleText = (TextView) findViewById(R.id.text_ink_scale);
        scaleLayout.setOnClickListener(this);
        scaleLayout.setTag(R.drawable.selector_btn_operas_left_bg_n);

        scaleShowingImage = (ImageView) findViewById(R.id.img_ink_bottom_scale_showing);
        scaleTabsLayout = (LinearLayout) findViewById(R.id.layout_ink_bottom_tabs_scale);
        scaleResetLayout = (LinearLayout) findViewById(R.id.layout_ink_bottom_scale_reset);
        scaleResetLayout.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        okText.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
        clearLayout.setOnClickListener(this);
        eraserLayout.setOnClickListener(this);
        bgLayout.setOnClickListener(this);
        efficiencyLayout.setOnClickListener(this);
        colorLayout.setOnClickListener(this);
        widthLayout.setOnClickListener(this);
        alphaLayout.setOnClickListener(this);
        fullscreenCtrlLayout.setOnClickListener(this);
        eraserWidthLayout.setOnClickListener(this);

        scrawlLayout.setOnClickListener(this);
        scrawlEfficiencyLayout.setOnClickListener(this);
        scrawlColorLayout.setOnClickListener(this);
        scrawlWidthLayout.setOnClickListener(this);
        gridLayout.setOnClickListener(this);

        // Eraser and scrawl start in the off state. The tag must be set here because onBackPressed
        // and onClick call equals() on it.
        eraserLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_n);
        eraserLayout.setTag(R.drawable.selector_btn_operas_left_bg_n);
        scrawlLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_n);
        scrawlLayout.setTag(R.drawable.selector_btn_operas_left_bg_n);

        // The drawing view is built in code with a transparent background, so only the strokes
        // cover what is drawn behind them.
        drawingView = new InkView(this);
        drawingView.setDrawingBackground(Color.TRANSPARENT);
        canvasLayout.addView(drawingView);

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(EXTRA_EDIT_PIC_PATH)) {
            currentPicPath = extras.getString(EXTRA_EDIT_PIC_PATH);
            mainBitmap = BitmapUtil.scaleBitmap(
                    BitmapUtil.decodeSampled(currentPicPath,
                            MainApp.getInstance().getScreenWidth(),
                            MainApp.getInstance().getScreenHeight(),
                            Bitmap.Config.RGB_565), MainApp.getInstance().getScreenWidth(),
                    MainApp.getInstance().getScreenHeight(), true);
            DebugLog.logError("", "read bg file=" + currentPicPath);
            thumbBitmap = BitmapUtil.decodeSampled(
                    currentPicPath,
                    (int) getResources().getDimension(
                            R.dimen.width_60),
                    (int) getResources().getDimension(
                            R.dimen.width_60),
                    Bitmap.Config.RGB_565);

            bgImageView.setImageBitmap(mainBitmap);
            bgLabelImage.setImageBitmap(thumbBitmap);
        } else {
            // Without a picture the background is the stored solid color. The label swatch shows
            // the same color, and a 1x1 ARGB bitmap is set as the image.
            bgImageView.setBackgroundColor(DrawingPrefs.newInstance().getInkBgColor());
            updateBgLabelColor(DrawingPrefs.newInstance().getInkBgColor());
            bgImageView.setImageBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        }

        // Hands the pen color and the background color to ColorFileCache in a single asynchronous
        // call.
        ColorFileCache.saveAllAsync(2, new int[]{
                DrawingPrefs.newInstance().getDrawInkBgPaintColor(),
                DrawingPrefs.newInstance().getInkBgColor(),
        });

        drawingView.setPenColor(DrawingPrefs.newInstance().getDrawInkBgPaintColor());
        updatePenColorPreview(DrawingPrefs.newInstance().getDrawInkBgPaintColor());
        drawingView.setPenType(DrawingPrefs.newInstance().getInkPaintEfficiency());
        updateEfficiencyIcon(DrawingPrefs.newInstance().getInkPaintEfficiency());
        // The width label shows the stroke range. A stored width of 25 reads "1~25", matching
        // setStrokeSize(1.0f, dpToPx(25)) on the next line.
        widthText.setText("1~" + DrawingPrefs.newInstance().getInkPaintWidth());
        drawingView.setStrokeSize(1.0f, PhoneUtil.dpToPx(MainApp.getInstance(), DrawingPrefs.newInstance().getInkPaintWidth()));
        alphaText.setText(DrawingPrefs.newInstance().getInkPaintAlpha() + "%");
        eraserWidthText.setText(DrawingPrefs.newInstance().getInkPaintEraserWidth() + "");
        updateEraserTypeIcon(DrawingPrefs.newInstance().getDrawInkEraserEfficiency());

        drawingView.setPenAlpha(DrawingPrefs.newInstance().getInkPaintAlpha());
        drawingView.setmOnDrawingListener(new DrawingListener(this));
        panelController = new AnimationHelper();
        // The handler must exist before startAutoSaveTimer runs at the end of onCreate, because
        // that method posts its first tick to it.
        handler = new ToolbarHandler(this);
        checkAdState();

        fromMainActivity = false;

        // The picture path from the main screen goes straight to cropping. The cropped result
        // comes back through REQUEST_CROP like a gallery pick.
        if (extras != null && extras.containsKey(EXTRA_DRAWING_PIC_PATH)) {
            fromMainActivity = true;
            try {
                Intent i = new Intent(this, CropImgNewActivity.class);
                i.putExtra("img_uri", extras.getString(EXTRA_DRAWING_PIC_PATH));
                startActivityForResult(i, REQUEST_CROP);
                if (DebugLog.transitionEnabled) {
                    overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                }
                isFirstResume = false;
                fromMainActivity = true;
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        startAutoSaveTimer();
    }

    @Override
    protected void onDestroy() {
        // Ads are destroyed and the progress dialog dismissed before super.onDestroy. Each later
        // release has its own try block, so one failure does not skip the others.
        AdHelper.destroyAds(interstitialAd, templateAd, bannerAd);
        try {
            AdProgressDialog.dismissProgress();
        } catch (Exception ignore) {
        }
        super.onDestroy();
        try {
            // Clearing every message first stops pending hide, show or auto-save ticks from firing
            // after destruction.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            baiduAd.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The upload happens only if the save dialog exists, its check box was ticked and the
            // saved file is still there.
            if (saveDialog != null && saveDialog.isChecked()) {
                File saved = new File(savedFilePath);
                if (saved.exists()) {
                    EmailUploader.create().upload(saved, 2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ActivityStack.removeActivity(this);
        try {
            // The view, bitmaps and dialog are released inside one try block, so an exception from
            // one release skips the remaining releases in this block.
            if (drawingView != null) {
                drawingView.release();
            }
            if (mainBitmap != null) {
                mainBitmap.recycle();
            }
            if (thumbBitmap != null) {
                thumbBitmap.recycle();
            }
            if (saveDialog != null && saveDialog.isShowing()) {
                saveDialog.dismiss();
            }
            if (saveDialog != null) {
                saveDialog.release();
                saveDialog = null;
            }
            if (penColorBitmap != null) {
                penColorBitmap.recycle();
            }
            if (bgLabelBitmap != null) {
                bgLabelBitmap.recycle();
            }
            if (scrawlColorBitmap != null) {
                scrawlColorBitmap.recycle();
            }
            if (efficiencyBitmap != null) {
                efficiencyBitmap.recycle();
            }

            if (emptyBitmap != null) {
                emptyBitmap.recycle();
            }
            if (touchBitmap != null) {
                touchBitmap.recycle();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // REQUEST_GALLERY is the code openCamera used for the camera permission request. The
        // outcome is read again with checkSelfPermission rather than from grantResults, and when
        // granted, openCamera now launches the camera.
        if (requestCode == REQUEST_GALLERY) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请开启应用的相机权限", Toast.LENGTH_LONG).show();
            } else {
                openCamera();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the navigation bar is hidden again after returning from the
        // crop or camera screens.
        AppUtils.hideNavigationBar(this);
        MobclickAgent.onResume(this);

        if (!isFirstResume) {
            // A pending hide is cancelled and the controls shown again. In fullscreen a new hide
            // is scheduled HIDE_DELAY_MS (5 s) later, so they fade out again.
            handler.removeMessages(ToolbarHandler.MSG_HIDE_CTRL);
            fullscreenCtrlLayout.setVisibility(View.VISIBLE);
            if (isFullscreen) {
                handler.sendEmptyMessageDelayed(ToolbarHandler.MSG_HIDE_CTRL, HIDE_DELAY_MS);
            }
        } else {
            isFirstResume = false;
            DebugLog.logError("", "not show ");
        }
        // Ad objects are created once and reused across resumes. The template-or-banner and
        // interstitial requests are made on every resume.
        refreshAds();
        if (templateAd == null) {
            templateAd = new TemplateAd();
        }
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd();
        }
        if (bannerAd == null) {
            bannerAd = new BannerAd();
        }
        AdHelper.showTemplateOrBanner(this, templateAd, bannerAd, (ViewGroup) findViewById(R.id.ad_template), 27, 0L, 4000L, true);
        AdHelper.showInterstitial(this, interstitialAd, 78);
    }

    final void openCamera() {
        // Without the camera permission this only asks for it. The capture then starts from
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_GALLERY);
        } else {
            try {
                Intent cameraIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                // The photo goes to cameraTempPath, and the REQUEST_CAMERA branch of
                // onActivityResult reads that same file back.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        AppUtils.getFileUri(new File(DrawingConfig.cameraTempPath)));
                startActivityForResult(cameraIntent, REQUEST_CAMERA);
                if (DebugLog.transitionEnabled) {
                    overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                Toast.makeText(this, "请开启应用的相机权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Linear search of the pen type in PaintInkPopup.STYLE_VALUES. If no entry matches, the
     * current icon is left unchanged.
     */
    final void updateEfficiencyIcon(int type) {
        // STYLE_VALUES and ICON_RES_IDS are parallel arrays. The loop does not stop at a match, so
        // if a value appears twice the later icon wins.
        for (int i = 0; i < PaintInkPopup.STYLE_VALUES.length; i++) {
            if (PaintInkPopup.STYLE_VALUES[i] == type) {
                efficiencyImage.setImageResource(PaintInkPopup.ICON_RES_IDS[i]);
            }
        }
    }

    private void checkAdState() {
        // The ad layout is hidden here only when ads are allowed but the splash setting is off.
        // When ads are not allowed, isAdHidden keeps its previous value, which is false on first
        // use.
        isAdEnabled = false;
        if (RemoteConfig.shouldShowAd()) {
            isAdEnabled = true;
            if (RemoteConfig.isSplashAdEnabled()) {
                isAdHidden = false;
            } else {
                isAdHidden = true;
                findViewById(R.id.layout_main_jf_ad).setVisibility(View.GONE);
            }
        }
    }

    private void startAutoSaveTimer() {
        // The preference is read once, here. The first tick comes 30 s after onCreate, and
        // ToolbarHandler re-posts every 30 s while autoSaveEnabled stays true.
        autoSaveEnabled = DrawingPrefs.newInstance().isAutoSaveEnabled();
        if (autoSaveEnabled) {
            handler.sendEmptyMessageDelayed(ToolbarHandler.MSG_AUTO_SAVE, 30000L);
        }
    }

    private void confirmExit() {
        // With strokes, the exit dialog offers save, leave without saving, or cancel, and it
        // cannot be dismissed by tapping outside. With no strokes the screen exits at once.
        if (drawingView.hasStrokes()) {
            new AnimatedDialog.Builder(this)
                    .setTitle(R.string.str_tip)
                    .setMessage(R.string.drawing_back_savealert, Gravity.LEFT)
                    .setPositiveButton(R.string.str_save,
                            new SaveExitListener(this))
                    .setNegativeButton(R.string.str_unsave,
                            new UnsaveExitListener(this))
                    .setThirdButton(R.string.str_cancel,
                            new CancelExitListener(this))
                    .setCancelable(false).create().show();
        } else {
            exitActivity();
        }
    }

    private void stopAutoSave() {
        try {
            autoSaveEnabled = false;
            // Removes every queued message, including fullscreen hide and show, not only the
            // auto-save tick. Then the auto-save files are deleted.
            handler.removeCallbacksAndMessages(null);
            deleteTempFiles();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showNaviTip() {
        DebugLog.logError("", "showNavi?");
        // The tip shows only when the preference returns true. The condition below reduces to "no
        // popup yet, or the last one is not showing".
        if (DrawingPrefs.newInstance().isNaviInkDrawingShown()) {
            if (naviPopup == null || (naviPopup != null && !naviPopup.isShowing())) {
                DebugLog.logError("", "showNavi!");
                try {
                    View content = getLayoutInflater().inflate(
                            R.layout.cv_navi_tip_middle, null);
                    ((TextView) content.findViewById(R.id.text_navi_tip_info))
                            .setText(R.string.drawing_ink_tip);
                    ((ImageView) content.findViewById(R.id.img_navi_tip_close))
                            .setOnClickListener(new NaviCloseListener(this));
                    content.setOnKeyListener(new InkBackKeyListener(this));
                    // The popup is focusable, so it receives key events, and InkBackKeyListener on
                    // its content handles back while it is open.
                    naviPopup = new PopupWindow(content,
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT, true);
                    naviPopup.setAnimationStyle(R.style.navipopupwindow_style);
                    naviPopup.showAtLocation(
                            (View) findViewById(R.id.layout_ink_main),
                            Gravity.CENTER_VERTICAL, 0, 0);
                    naviPopup
                            .setOnDismissListener(new InkPopupDismissListener(
                                    this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    final void refreshAds() {
        // The banner becomes visible only when ads are enabled, the network is up, the screen is
        // fullscreen and isAdHidden is true. Every other combination hides it, and all of them
        // except fullscreen with isAdHidden false also hide the ad layout.
        if (isAdEnabled) {
            if (NetworkUtil.isNetworkAvailable(MainApp.getInstance())) {
                if (isFullscreen) {
                    if (isAdHidden) {
                        baiduAd.setVisibility(View.VISIBLE);
                        baiduAd.onBannerShown(true, true, 2, true);
                        findViewById(R.id.layout_main_jf_ad).setVisibility(View.GONE);
                    } else {
                        baiduAd.onBannerShown(false, true, 2, true);
                        baiduAd.setVisibility(View.GONE);
                    }
                } else {
                    baiduAd.onBannerShown(false, true, 2, true);
                    baiduAd.setVisibility(View.GONE);
                    findViewById(R.id.layout_main_jf_ad).setVisibility(View.GONE);
                }
            } else {
                baiduAd.onBannerShown(false, true, 2, true);
                baiduAd.setVisibility(View.GONE);
                findViewById(R.id.layout_main_jf_ad).setVisibility(View.GONE);
            }
        } else {
            baiduAd.onBannerShown(false, true, 2, true);
            baiduAd.setVisibility(View.GONE);
            findViewById(R.id.layout_main_jf_ad).setVisibility(View.GONE);
        }
    }

    final void openGallery() {
        // The pick result arrives at REQUEST_GALLERY in onActivityResult, where only a non-null
        // data URI goes on to cropping.
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(i, REQUEST_GALLERY);

        if (DebugLog.transitionEnabled) {
            overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        }
    }

    private void toggleFullscreen() {
        // A toggle that arrives while a fade is running is dropped. The scale-mode flag tells the
        // animator whether the scale tabs or the normal bottom row are on screen.
        if (panelController.fadeLocked) {
            return;
        }
        int py = (int) getResources().getDimension(R.dimen.title_height);
        int px = (int) getResources().getDimension(R.dimen.width_50);
        int lx = (int) getResources().getDimension(R.dimen.width_40);
        int by = (int) getResources().getDimension(R.dimen.width_50);
        int bx = (int) getResources().getDimension(R.dimen.width_100);

        panelController.animateLeftButtons(
                scaleLayout.getTag().equals(R.drawable.selector_btn_operas_left_bg_p), fullscreenCtrlLayout,
                titleLayout, leftButtonsLayout, null, bottomsLayout,
                scaleTabsLayout, py, px, lx, by, bx, toolbarCallback);
    }

    final void updatePenColorPreview(int color) {
        // The old swatch is recycled before a new 45-dimension RGB_565 square is filled with the
        // color. An RGB_565 bitmap has no alpha channel to keep.
        if (penColorBitmap != null) {
            penColorBitmap.recycle();
        }
        penColorBitmap = Bitmap.createBitmap(
                (int) getResources().getDimension(R.dimen.width_45),
                (int) getResources().getDimension(R.dimen.width_45),
                Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(penColorBitmap);
        canvas.drawColor(color);
        canvas.save();
        canvas.restore();
        colorImage.setImageBitmap(penColorBitmap);
    }

    final void exitActivity() {
        // Auto-save is stopped and its temp files deleted before leaving by either route.
        stopAutoSave();
        if (!fromMainActivity) {
            finish();
            if (DebugLog.transitionEnabled) {
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }
        } else {
            // When opened from the main screen, every stacked activity is finished and the main
            // screen starts again with show_item 3, with its smooth-scroll and refresh flags
            // cleared first.
            MainActivityNew.pendingSmoothScroll = false;
            MainActivityNew.pendingRefresh = false;
            ActivityStack.finishAllActivities();
            Intent i = new Intent(this, MainActivityNew.class);
            i.putExtra("show_item", 3);
            InkDrawingActivity.this.startActivity(i);
            if (DebugLog.transitionEnabled) {
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }
        }
    }

    final void saveWithGridCheck(boolean showSaveDialog) {
        // While the grid overlay is active the user chooses whether the grid goes into the saved
        // image. Both answers pass the same showSaveDialog flag on.
        if (gridLayout.getTag().equals(R.drawable.selector_btn_operas_left_bg_p)) {
            new AnimatedDialog.Builder(this).setTitle(R.string.str_tip)
                    .setMessage(R.string.drawing_save_grid_alert, Gravity.LEFT)
                    .setPositiveButton(R.string.drawing_grid_save,
                            new GridSaveListener(this, showSaveDialog))
                    .setNegativeButton(R.string.drawing_grid_unsave,
                            new GridUnsaveListener(this, showSaveDialog))
                    .setCancelable(false).create().show();
        } else {
            // Without the grid overlay the question is skipped and the grid is never saved.
            saveDrawing(showSaveDialog, false);
        }
    }

    final void updateBgLabelColor(int color) {
        // Same recycle-then-fill scheme as updatePenColorPreview, used for the background label
        // when the background is a solid color.
        if (bgLabelBitmap != null) {
            bgLabelBitmap.recycle();
        }
        bgLabelBitmap = Bitmap.createBitmap((int) getResources().getDimension(R.dimen.width_45),
                (int) getResources().getDimension(R.dimen.width_45),
                Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bgLabelBitmap);
        canvas.drawColor(color);
        canvas.save();
        canvas.restore();
        bgLabelImage.setImageBitmap(bgLabelBitmap);
    }

    /**
     * The color argument only fills the swatch. The effect preview and the width text color come
     * from the stored scrawl color in preferences.
     */
    private void updateScrawlColorPreview(int color) {
        if (scrawlColorBitmap != null) {
            scrawlColorBitmap.recycle();
        }
        scrawlColorBitmap = Bitmap.createBitmap(
                (int) getResources().getDimension(R.dimen.width_45),
                (int) getResources().getDimension(R.dimen.width_45),
                Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(scrawlColorBitmap);
        canvas.drawColor(color);
        canvas.save();
        canvas.restore();
        scrawlColorImage.setImageBitmap(scrawlColorBitmap);

        updateEfficiencyPreview(DrawingPrefs.newInstance().getPracticeScrawlPicId());
        scrawlWidthText.setTextColor(DrawingPrefs.newInstance().getPracticeScrawlColor());
    }

    private void updateEfficiencyPreview(int id) {
        if (efficiencyBitmap != null) {
            efficiencyBitmap.recycle();
        }
        int target = (int) getResources().getDimension(R.dimen.width_45);
        efficiencyBitmap = Bitmap.createBitmap(target, target, Bitmap.Config.ARGB_8888);

        // mapEffectIndex may rewrite the stored picture id to 0 before this decode.
        Bitmap src = BitmapFactory.decodeResource(getResources(), mapEffectIndex(id));
        int val = (int) getResources().getDimension(
                R.dimen.width_45);
        int h = src.getHeight();
        int w = src.getWidth();
        Matrix matrix = null;
        Bitmap bitmap = null;
        // scale the longer side to the preview size
        if (h >= w) {
            // The longer side is scaled to the preview size, and the shorter side keeps the ratio.
            // For example, a 200x100 source with val 135 gives k = 0.675 and 135x68, drawn at
            // offset (0, 33) in the 135x135 preview.
            if (val != h) {
                matrix = new Matrix();
                float k = val / (float) h;
                matrix.setScale(k, k);
                bitmap = Bitmap.createBitmap(src, 0, 0, w, h, matrix, true);
            } else {
                // When the longer side already equals the preview size, the source bitmap is used
                // directly with no copy.
                bitmap = src;
            }
        } else {
            if (val != w) {
                matrix = new Matrix();
                float k = val / (float) w;
                matrix.setScale(k, k);
                bitmap = Bitmap.createBitmap(src, 0, 0, w, h, matrix, true);
            } else {
                bitmap = src;
            }
        }
        // The recolored image is drawn centered and then recycled. The composed efficiencyBitmap
        // is what the image view keeps.
        Bitmap mask = BitmapUtil.recolor(bitmap, DrawingPrefs.newInstance().getPracticeScrawlColor());
        Canvas canvas = new Canvas(efficiencyBitmap);
        Paint p = new Paint();
        canvas.drawBitmap(mask, (target - mask.getWidth()) / 2, (target - mask.getHeight()) / 2, p);
        canvas.save();
        canvas.restore();
        mask.recycle();
        scrawlEfficiencyImage.setImageBitmap(efficiencyBitmap);
    }

    final void updateEraserTypeIcon(int type) {
        // Uses the same PaintInkPopup arrays as the pen type icon, so eraser types share the pen
        // type values. Here too, a later duplicate value wins.
        for (int i = 0; i < PaintInkPopup.STYLE_VALUES.length; i++) {
            if (PaintInkPopup.STYLE_VALUES[i] == type) {
                eraserTypeImage.setImageResource(PaintInkPopup.ICON_RES_IDS[i]);
            }
        }
    }

    final void saveDrawing(boolean showSaveDialog, boolean withGrid) {
        // The progress dialog is shown on the UI thread before the SaveRunnable is queued, so it
        // is already on screen while the worker writes the file.
        AdProgressDialog.showProgress(this, R.string.drawing_save_ing, false, true, null, null, false, true);

        ThreadPoolManager.getInstance().execute(new SaveRunnable(this, withGrid, showSaveDialog));
    }

    final void deleteTempFiles() {
        try {
            // Nothing is deleted until an auto-save has set tempFileName. Missing files are
            // skipped.
            if (tempFileName != null) {
                File tempFile = new File(DrawingConfig.inkDir + "/" + tempFileName + ".png");
                File tempSmallFile = new File(DrawingConfig.inkDir + "/" + tempFileName + ".png.small");
                if (tempFile.exists()) {
                    tempFile.delete();
                }
                if (tempSmallFile.exists()) {
                    tempSmallFile.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An id outside ScrawlPopupWindow.COLOR_RES_IDS is written back to preferences as 0 and the
     * first picture is used. A bad stored value is therefore corrected once and does not recur.
     */
    private int mapEffectIndex(int id) {
        if (id >= 0 && id < ScrawlPopupWindow.COLOR_RES_IDS.length) {
            return ScrawlPopupWindow.COLOR_RES_IDS[id];
        }
        DrawingPrefs.newInstance().setPracticeScrawlPicId(0);
        return ScrawlPopupWindow.COLOR_RES_IDS[0];
    }

    private void autoSave() {
        // Each 30 s tick from ToolbarHandler queues one InkAutoSaveTask on the shared pool, so the
        // write happens off the main thread.
        ThreadPoolManager.getInstance().execute(new InkAutoSaveTask(this));
    }

    /**
     * Delay before the fullscreen control fades out after a resume in fullscreen.
     */
    private static final int HIDE_DELAY_MS = 5000;

    /**
     * Every callback passes straight to the SimpleOnGestureListener default, so gestures get the
     * default results: false for most of them, and nothing happens on long press or show press.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return super.onDoubleTapEvent(e);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return super.onDown(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public void onShowPress(MotionEvent e) {
            super.onShowPress(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return super.onSingleTapUp(e);
        }

    }

    /**
     * Holds the activity only weakly, so a message still queued after the activity is gone finds
     * null and is skipped rather than touching destroyed views.
     */
    static class ToolbarHandler extends Handler {
        static final int MSG_HIDE_CTRL = 289;
        static final int MSG_SHOW_CTRL = 291;
        private static final int MSG_AUTO_SAVE = 4097;

        private final WeakReference<InkDrawingActivity> activityRef;

        ToolbarHandler(InkDrawingActivity activity) {
            activityRef = new WeakReference<InkDrawingActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_HIDE_CTRL:
                    if (activityRef.get() != null) {
                        // Removing both queued codes keeps a hide and a show from running back to
                        // back. The fade runs only when the control is currently visible, because
                        // toggleFade flips whichever state it is in.
                        removeMessages(MSG_HIDE_CTRL);
                        removeMessages(MSG_SHOW_CTRL);
                        if (activityRef.get().fullscreenCtrlLayout.getVisibility() == View.VISIBLE) {
                            activityRef.get().panelController.toggleFade(activityRef.get().fullscreenCtrlLayout);
                        }
                    }
                    break;
                case MSG_SHOW_CTRL:
                    if (activityRef.get() != null) {
                        removeMessages(MSG_SHOW_CTRL);
                        removeMessages(MSG_HIDE_CTRL);
                        // Mirror of the hide case: the same toggleFade fades the control in only
                        // when it is GONE.
                        if (activityRef.get().fullscreenCtrlLayout.getVisibility() == View.GONE) {
                            activityRef.get().panelController.toggleFade(activityRef.get().fullscreenCtrlLayout);
                        }
                    }
                    break;
                case MSG_AUTO_SAVE:
                    if (activityRef.get() != null) {
                        // Any duplicate tick is removed first, so there is only ever one in the
                        // queue. The next tick is queued only while autoSaveEnabled is true, so
                        // clearing the flag ends the loop.
                        removeMessages(MSG_AUTO_SAVE);
                        if (activityRef.get().autoSaveEnabled) {
                            activityRef.get().autoSave();
                            sendEmptyMessageDelayed(MSG_AUTO_SAVE, 30000L);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
