/*
 * Runs a sketch-drawing screen. A picture can come from the launch extras, the camera or the
 * gallery, and every picture goes through CropImgNewActivity before it becomes the background.
 * Brush settings are restored from DrawingPrefs into the DrawingSurface. Toolbar clicks open
 * popups and dialogs, and each one gets a listener object holding this activity. ToolbarHandler
 * runs on the main thread and handles the fade of the fullscreen control and a repeating
 * auto-save, while saving itself runs on ThreadPoolManager. The eraser and grid toggles keep their
 * on/off state in view tags, and the exit and destroy paths stop timers, delete temp files and
 * recycle bitmaps.
 */
package com.obribex.drawing.fun.sketcher;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.obribex.drawing.view.PaintEfficiencyMenu;
import com.obribex.drawing.view.PopupMenu;
import com.obribex.drawing.view.ScaleImageView;
import com.obribex.drawing.view.SizePopupWindow;
import com.obribex.drawing.view.WidthPopupWindow;
import com.obribex.drawing.view.colorpicker.ColorPickerPopup;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Handles clicks for all its own toolbar views through one onClick switch keyed by view id, so a
 * new button needs both a setOnClickListener call in bindViews and a case there.
 */
public class SketcherDrawingActivity extends Activity implements View.OnClickListener {
    private static final String TAG = "Sketcher";

    /**
     * Self reference assigned in onCreate before anything else runs.
     */
    private SketcherDrawingActivity activity;

    private RelativeLayout titleLayout;
    private LinearLayout backLayout;
    private TextView okText;
    TextView widthText;
    TextView alphaText;
    TextView eraserWidthText;
    TextView gridLabel;
    LinearLayout fullscreenCtrlLayout;
    ImageView fullscreenIcon;
    private LinearLayout bottomsLayout;
    LinearLayout paintTabsLayout;
    LinearLayout eraserTabsLayout;
    private LinearLayout leftButtonsLayout;
    private LinearLayout cancelLayout;
    private LinearLayout clearLayout;
    LinearLayout eraserLayout;
    private LinearLayout bgLayout;
    private CircleImageView bgImage;
    private LinearLayout gridLayout;
    private LinearLayout efficiencyLayout;
    private LinearLayout colorLayout;
    private LinearLayout widthLayout;
    private LinearLayout alphaLayout;
    private LinearLayout eraserWidthLayout;
    private CircleImageView efficiencyImage;
    private CircleImageView colorImage;

    /**
     * These three views and the handler and panel controller are package-private so that the
     * helper listener and task classes of this package can reach them.
     */
    ScaleImageView mainBgView;
    DrawingSurface drawingSurface;
    LineView gridLineView;

    private BaiduAdView adView;

    private TemplateAd templateAd;
    private BannerAd bannerAd;
    private InterstitialAd interstitialAd;

    /**
     * Created in onCreate before scheduleAutoSave posts to it, and set to null in onDestroy after
     * its messages are removed.
     */
    ToolbarHandler handler;
    /**
     * Its rightSlideLocked, leftSlideLocked, verticalSlideLocked and fadeLocked flags are checked
     * before starting a new animation, so that a tap during a running slide or fade is ignored.
     */
    AnimationHelper panelController;

    private static final float DEFAULT_ZOOM = 4.0f;
    private static final float MAX_ALPHA = 255.0f;
    private static final String CURRENT_PIC_FILE_NAME = "current_pic.png";
    public static final int NO_COLOR = -1;
    public static final int DEFAULT_PAINT_COLOR = 0xFF3E3C3D;
    public static final int MODE_NORMAL = 1;
    public static final int DEFAULT_OPACITY = 50;
    public static final int DEFAULT_INDEX = 0;

    private Bitmap bgColorBitmap;
    private Bitmap colorBitmap;
    private Bitmap efficiencyBitmap;
    private Bitmap eraserBitmap;
    private Bitmap thumbBitmap;
    private Bitmap bgBitmap;

    /**
     * Read by onBackPressed, onResume and updateAdVisibility to choose between leaving fullscreen,
     * re-arming the hide timer and showing the banner.
     */
    boolean fullscreen;
    /**
     * True when the launch intent carried EXTRA_DRAWING_PIC_PATH. exitToPrevious then clears the
     * activity stack and opens MainActivityNew instead of simply finishing.
     */
    private boolean launchedFromDrawing;
    /**
     * Path of the current background image file, taken from the launch extra or from the crop
     * output path.
     */
    String bgFilePath;
    boolean drawingChanged;
    private boolean hideAds;
    /**
     * Makes the first onResume after onCreate skip the code that shows the fullscreen control and
     * starts its hide timer.
     */
    private boolean justCreated;
    /**
     * Read by ToolbarHandler before each auto-save. Clearing it, as releaseTempState does, ends
     * the 30-second save chain at its next message.
     */
    public boolean autoSaveOn;

    /**
     * When this dialog exists and is checked at destroy time, the file at savedFilePath is
     * uploaded from onDestroy.
     */
    com.obribex.drawing.view.CheckDialog exportDialog;
    String savedFilePath;
    /**
     * Base name of the temporary drawing file. deleteTempFiles removes both "<name>.png" and
     * "<name>.png.small" under DrawingConfig.sketcherDir.
     */
    String tempFileName;

    private static final int AUTO_HIDE_DELAY_MS = 5000;

    public static final SketchRenderer.SketchStyle DEFAULT_STYLE = SketchRenderer.SketchStyle.SKETCHY;

    public static final String EXTRA_EDIT_PIC_PATH = "edit_pic_path";
    public static final String EXTRA_DRAWING_PIC_PATH = "drawing_pic_path";

    ColorPickerPopup colorPicker;

    /**
     * These request codes are final and initialised with constants, so Java treats them as
     * compile-time constants and allows them as case labels in onActivityResult. requestGallery is
     * also reused as the permission request code in takePhoto.
     */
    private final int requestCamera = 1001;
    private final int requestGallery = 1002;
    private final int requestCrop = 1003;
    private final int requestEdit = 1005;
    /**
     * Chains the image flow: a camera or gallery result starts CropImgNewActivity with
     * requestCrop, and a successful crop or edit result loads the cropped file as the background.
     * Every branch catches its own exceptions, so a decoding failure leaves the current background
     * in place.
     */
    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        switch(requestCode) {
            case requestCamera:{
                try {
                    // The capture file is only read when the camera returned something.
                    if (resultCode == Activity.RESULT_CANCELED) {
                        DebugLog.logError("", "result canceled!");
                        return;
                    }
                    // The camera wrote its photo to DrawingConfig.captureTempPath (see takePhoto),
                    // so the crop screen is pointed at that file rather than at the returned
                    // intent.
                    Intent intent = new Intent(this, CropImgNewActivity.class);
                    intent.putExtra("img_uri", AppUtils.getFileUri(new File(DrawingConfig.captureTempPath)).toString());
                    intent.putExtra("need_delay", true);
                    startActivityForResult(intent, requestCrop);
                    if (DebugLog.transitionEnabled) {
                        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case requestGallery:{
                try {
                    // The picker can return a null intent or a null URI when the user backs out.
                    // Either way nothing is started.
                    if (data == null) {
                        return;
                    }
                    Uri selectedImage = data.getData();
                    if (selectedImage == null) {
                        return;
                    }
                    Intent intent = new Intent(this, CropImgNewActivity.class);
                    intent.putExtra("img_uri", selectedImage.toString());
                    startActivityForResult(intent, requestCrop);
                    if (DebugLog.transitionEnabled) {
                        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Cropping that is cancelled or fails does nothing here, so the previous background
            // and thumbnail stay.
            case requestCrop:
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        bgFilePath = DrawingConfig.cropedPracticeBgPath;
                        int sW = MainApp.getInstance().getScreenWidth();
                        int sH = MainApp.getInstance().getScreenHeight();
                        // Decodes a sampled copy near screen size in RGB_565 to limit memory, then
                        // scales it to the exact screen size for the zoomable background view.
                        Bitmap tmp = BitmapUtil.decodeSampled(bgFilePath, sW, sH, Bitmap.Config.RGB_565);
                        bgBitmap = BitmapUtil.scaleBitmap(tmp, MainApp.getInstance().getScreenWidth(), MainApp.getInstance().getScreenHeight(), true);
                        // The thumbnail is decoded separately at the width_60 dimension, so the
                        // small preview never holds a full-screen bitmap.
                        int dim = (int) getResources().getDimension(R.dimen.width_60);
                        thumbBitmap = BitmapUtil.decodeSampled(bgFilePath, dim, dim, Bitmap.Config.RGB_565);
                        mainBgView.setImageBitmap(bgBitmap);
                        bgImage.setImageBitmap(thumbBitmap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Same loading steps as requestCrop, but only run for RESULT_OK. Other results fall
            // through the end of the switch untouched.
            case requestEdit:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        bgFilePath = DrawingConfig.cropedPracticeBgPath;
                        int sW = MainApp.getInstance().getScreenWidth();
                        int sH = MainApp.getInstance().getScreenHeight();
                        Bitmap tmp = BitmapUtil.decodeSampled(bgFilePath, sW, sH, Bitmap.Config.RGB_565);
                        bgBitmap = BitmapUtil.scaleBitmap(tmp, MainApp.getInstance().getScreenWidth(), MainApp.getInstance().getScreenHeight(), true);
                        int dim = (int) getResources().getDimension(R.dimen.width_60);
                        thumbBitmap = BitmapUtil.decodeSampled(bgFilePath, dim, dim, Bitmap.Config.RGB_565);
                        mainBgView.setImageBitmap(bgBitmap);
                        bgImage.setImageBitmap(thumbBitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        }
    }

    /**
     * Static nested class that keeps only a WeakReference to the activity, so queued delayed
     * messages do not keep a finished activity alive. Every case checks that the reference is
     * still set before using it.
     */
    static class ToolbarHandler extends Handler{
        /**
         * The two toolbar messages cancel each other: each case first removes any pending hide and
         * show messages, so only the latest request takes effect.
         */
        public static final int MSG_HIDE_TOOLBAR = 289;
        public static final int MSG_SHOW_TOOLBAR = 291;
        private static final int MSG_AUTO_SAVE = 4097;

        private final WeakReference<SketcherDrawingActivity> activityRef;

        ToolbarHandler(SketcherDrawingActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_HIDE_TOOLBAR:
                    if (activityRef.get() != null) {
                        removeMessages(MSG_HIDE_TOOLBAR);
                        removeMessages(MSG_SHOW_TOOLBAR);

                        // toggleFade flips the control's visibility, so hiding only toggles a
                        // visible control and showing only toggles a gone one. A repeated message
                        // therefore cannot flip it the wrong way.
                        if (activityRef.get().fullscreenCtrlLayout.getVisibility() == View.VISIBLE) {
                            activityRef.get().panelController.toggleFade(activityRef.get().fullscreenCtrlLayout);
                        }
                    }
                    break;
                case MSG_SHOW_TOOLBAR:
                    if (activityRef.get() != null) {
                        removeMessages(MSG_SHOW_TOOLBAR);
                        removeMessages(MSG_HIDE_TOOLBAR);

                        if (activityRef.get().fullscreenCtrlLayout.getVisibility() == View.GONE) {
                            activityRef.get().panelController.toggleFade(activityRef.get().fullscreenCtrlLayout);
                        }
                    }
                    break;
                // Auto-save re-posts itself every 30000 ms while autoSaveOn stays true. Removing
                // the message first keeps at most one save pending.
                case MSG_AUTO_SAVE:
                    if (activityRef.get() != null) {
                        removeMessages(MSG_AUTO_SAVE);
                        if (activityRef.get().autoSaveOn) {
                            activityRef.get().autoSave();
                            sendEmptyMessageDelayed(MSG_AUTO_SAVE, 30000L);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Back works in layers. It first leaves fullscreen, then turns off an active eraser, and only
     * then asks about exiting.
     */
    @Override
    public void onBackPressed() {
        if (fullscreen) {
            toggleFullscreen();
        } else if (eraserLayout.getTag().equals(R.drawable.selector_btn_operas_left_bg_p)) {
            // While any slide animation is running, back is swallowed entirely, so the paint and
            // eraser tab panels are not animated twice.
            if (panelController.rightSlideLocked || panelController.leftSlideLocked || panelController.verticalSlideLocked) {
                return;
            }

            // Eraser mode is known by the tag holding the pressed background id. Resetting the
            // surface, the background and the tag together keeps that check in step, and the slide
            // brings the paint tabs back.
            drawingSurface.setEraserOn(false);
            eraserLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_n);
            eraserLayout.setTag(R.drawable.selector_btn_operas_left_bg_n);
            panelController.slideOut(paintTabsLayout, eraserTabsLayout, true,
                    (int) getResources().getDimension(R.dimen.width_50));
        } else {
            confirmExit();
        }
    }

    @Override
    public void onClick(View v) {
        // The eraser and grid checks call equals on getTag(). bindViews sets both tags to the
        // normal drawable id first, so these tags are never null here.
        switch (v.getId()) {
            case R.id.layout_sketcher_back:
                confirmExit();
                break;
            case R.id.img_sketcher_ok:
                // Save, clear and the exit prompt need at least one stroke on the canvas, undo a
                // step to undo. Without one these actions only show a toast.
                if (drawingSurface.getCount() > 0) {
                    saveWithGridPrompt(true);
                } else {
                    AppToast.makeText(this, R.string.drawing_nodraw_unsave, Toast.LENGTH_LONG, true).show();
                }
                break;
            case R.id.layout_sketcher_fullscreen_ctrl:
                toggleFullscreen();
                break;
            case R.id.layout_sketcher_cancel:
                // Undo is refused when DrawingSettings reports that undo is off. Otherwise
                // DrawingSurface.undo returns false when there is no further step to take back.
                if (!DrawingSettings.getInstance().hasUndo()) {
                    AppToast.makeText(this, R.string.drawing_cannot_cancel, Toast.LENGTH_LONG, true).show();
                } else {
                    boolean canCancel = drawingSurface.undo();
                    if (!canCancel) {
                        AppToast.makeText(this, R.string.drawing_cannot_cancel_anymore, Toast.LENGTH_LONG, true).show();
                    }
                }
                break;
            case R.id.layout_sketcher_clear:
                if (drawingSurface.getCount() <= 0) {
                    AppToast.makeText(this, R.string.drawing_nodrawing_cannotclear, Toast.LENGTH_LONG, true).show();
                } else {
                    // Clearing is confirmed through a dialog that can only be closed with its
                    // buttons. ClearCanvasListener is given the activity to act on it.
                    new AnimatedDialog.Builder(this).setTitle(R.string.str_tip)
                            .setMessage(R.string.drawing_clear_alert, Gravity.LEFT)
                            .setPositiveButton(R.string.str_ok,
                                    new ClearCanvasListener(this))
                            .setNegativeButton(R.string.str_cancel, new DismissDialogListener(this))
                            .setCancelable(false).create().show();
                }
                break;
            case R.id.layout_sketcher_eraser:
                // The eraser toggle is ignored during any slide, like the back key, so the tag and
                // the visible tab panel cannot get out of step.
                if (panelController.rightSlideLocked || panelController.leftSlideLocked || panelController.verticalSlideLocked) {
                    return;
                }

                // Switching on applies the saved eraser width before sliding the eraser tabs in
                // (false). Switching off slides the paint tabs back (true).
                if (eraserLayout.getTag().equals(R.drawable.selector_btn_operas_left_bg_n)) {
                    drawingSurface.setEraserOn(true);
                    drawingSurface.setEraserWidth(DrawingPrefs.newInstance().getSketcherPaintEraserWidth());
                    eraserLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_p);
                    eraserLayout.setTag(R.drawable.selector_btn_operas_left_bg_p);
                    panelController.slideOut(paintTabsLayout, eraserTabsLayout, false,
                            (int) getResources().getDimension(R.dimen.width_50));
                } else {
                    drawingSurface.setEraserOn(false);
                    eraserLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_n);
                    eraserLayout.setTag(R.drawable.selector_btn_operas_left_bg_n);
                    panelController.slideOut(paintTabsLayout, eraserTabsLayout, true,
                            (int) getResources().getDimension(R.dimen.width_50));
                }

                break;
            case R.id.layout_sketcher_bg:
                // Menu item ids are the array indexes, so ToolbarActionListener receives the
                // position of the chosen entry in practice_bg_items.
                String[] items = getResources().getStringArray(R.array.practice_bg_items);
                PopupMenu.MenuItem[] menuItems = new PopupMenu.MenuItem[items.length];
                for (int i = 0; i < items.length; i++) {
                    PopupMenu.MenuItem item = new PopupMenu.MenuItem();
                    item.label = items[i];
                    item.id = i;
                    menuItems[i] = item;
                }
                PopupMenu menu = new PopupMenu(this);
                menu.setItems(menuItems);
                menu.setOnMenuItemClickListener(new ToolbarActionListener(this));
                menu.showMenu(0, false, 2);
                break;
            case R.id.layout_sketcher_grid:
                // Turning the grid on converts the stored size level into a line spacing through
                // SizePopupWindow.sizes and computeItemWidth. The LineView also gets the saved
                // background colour. A size picker then opens so that the level can be changed at
                // once.
                if (gridLayout.getTag().equals(R.drawable.selector_btn_operas_left_bg_n)) {
                    gridLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_p);
                    gridLayout.setTag(R.drawable.selector_btn_operas_left_bg_p);
                    int level = DrawingPrefs.newInstance().getSketcherGridSize();
                    int grid = SizePopupWindow.sizes[level];
                    float w = SizePopupWindow.computeItemWidth(grid);
                    gridLineView.setSpacing(w, DrawingPrefs.newInstance().getSketcherBgColor());
                    // Runs ShowViewRunnable on the main thread 500 ms later, while the size popup
                    // is opened right away.
                    new Handler().postDelayed(new ShowViewRunnable(this), 500L);
                    new SizePopupWindow(this)
                            .showWithPadding(0, new GridSizeListener(this), DrawingPrefs.newInstance().getSketcherGridSize());
                } else {
                    // Turning the grid off only hides the line view. The stored size level is kept
                    // for the next time.
                    gridLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_n);
                    gridLayout.setTag(R.drawable.selector_btn_operas_left_bg_n);
                    gridLineView.setVisibility(View.GONE);
                }
                break;
            case R.id.layout_sketcher_bottom_efficiency:
                // Each brush popup below is given the current value from DrawingPrefs for its
                // initial selection, plus a listener object holding this activity that receives
                // the new choice.
                new PaintEfficiencyMenu(this)
                        .showMenu(0, new BrushStyleListener(this), DrawingPrefs.newInstance().getSketcherPaintType());
                break;
            case R.id.layout_sketcher_bottom_color:
                colorPicker.showPicker(0, true, DrawingPrefs.newInstance().getSketcherPaintColor(),
                        new PaintColorListener(this), 2);
                break;
            case R.id.layout_sketcher_bottom_width:
                new WidthPopupWindow(this).showWidthPanel(0, new StrokeWidthListener(this), DrawingPrefs.newInstance().getSketcherPaintWidth(),
                        DrawingPrefs.newInstance().getSketcherPaintColor(), false, 2, false);
                break;
            case R.id.layout_sketcher_bottom_alpha:
                new AlphaPopupWindow(this)
                        .showMenu(0,
                                new OpacityListener(this),
                                DrawingPrefs.newInstance().getSketcherPaintAlpha(), DrawingPrefs.newInstance().getSketcherPaintColor(), 2);
                break;
            case R.id.layout_sketcher_bottom_eraser_width:
                // The eraser width panel reuses WidthPopupWindow. It passes -1 where the brush
                // panel passes the paint colour, and true as its last flag.
                new WidthPopupWindow(this).showWidthPanel(0, new EraserWidthListener(this),
                        DrawingPrefs.newInstance().getSketcherPaintEraserWidth(), -1, false, 2, true);
                break;
        }
    }

    /**
     * Builds the screen in a set order. The window is set up first, then views and the handler,
     * then ads and saved settings, then the background source, and the auto-save timer comes last
     * once the handler exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        // Android only accepts window features before content is added, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        MainActivityNew.pendingInterstitial = true;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_drawing_sketcher);
        colorPicker = new ColorPickerPopup(this, 1);
        // Paired with ActivityStack.removeActivity in onDestroy. exitToPrevious can also finish
        // every stacked activity at once.
        ActivityStack.pushActivity(this);

        justCreated = true;

        bindViews();

        panelController = new AnimationHelper();
        handler = new ToolbarHandler(this);

        initAdState();
        // Runs after bindViews because it writes into the bound text and image views and into the
        // drawing surface.
        restoreSettings();

        // With EXTRA_EDIT_PIC_PATH the given file becomes the background right away, using the
        // same sampled decode, scale and thumbnail steps as onActivityResult.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(EXTRA_EDIT_PIC_PATH)) {
            bgFilePath = extras.getString(EXTRA_EDIT_PIC_PATH);

            int sW = MainApp.getInstance().getScreenWidth();
            int sH = MainApp.getInstance().getScreenHeight();
            Bitmap tmp = BitmapUtil.decodeSampled(bgFilePath, sW, sH, Bitmap.Config.RGB_565);
            bgBitmap = BitmapUtil.scaleBitmap(tmp, MainApp.getInstance().getScreenWidth(),
                    MainApp.getInstance().getScreenHeight(), true);
            DebugLog.logError("", "read bg file=" + bgFilePath);
            int dim = (int) getResources().getDimension(R.dimen.width_60);
            thumbBitmap = BitmapUtil.decodeSampled(bgFilePath, dim, dim, Bitmap.Config.RGB_565);
            mainBgView.setImageBitmap(bgBitmap);
            bgImage.setImageBitmap(thumbBitmap);
        } else {
            DebugLog.logError("", "setBackgroundColor");
            mainBgView.setBackgroundColor(DrawingPrefs.newInstance().getSketcherBgColor());
            setBgColorPreview(DrawingPrefs.newInstance().getSketcherBgColor());
            mainBgView.setImageBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        }

        // EXTRA_DRAWING_PIC_PATH sends its picture through the crop screen first. The result comes
        // back in onActivityResult under requestCrop.
        launchedFromDrawing = false;
        if (extras != null && extras.containsKey(EXTRA_DRAWING_PIC_PATH)) {
            launchedFromDrawing = true;
            try {
                Intent intent = new Intent(this, CropImgNewActivity.class);
                intent.putExtra("img_uri", extras.getString(EXTRA_DRAWING_PIC_PATH));
                startActivityForResult(intent, requestCrop);
                if (DebugLog.transitionEnabled) {
                    overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                }
                // Clearing justCreated makes the onResume that follows the crop screen show the
                // fullscreen control, as for any other return.
                justCreated = false;
                launchedFromDrawing = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Scheduling needs the handler created above. Calling this before that line would throw a
        // NullPointerException.
        scheduleAutoSave();
    }

    /**
     * Each cleanup step runs in its own try block, so a failure in one step, such as a null adView
     * or a recycled bitmap, does not skip the steps after it.
     */
    @Override
    protected void onDestroy() {
        AdHelper.destroyAds(interstitialAd, templateAd, bannerAd);

        try {
            AdProgressDialog.dismissProgress();
        } catch (Exception e) {
            // Do nothing.
        }

        super.onDestroy();
        try {
            // All pending toolbar and auto-save messages are dropped before the reference is
            // cleared, so no delayed message can reach this activity after it is destroyed.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            adView.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The upload needs both a checked export dialog and an existing file at savedFilePath.
        // Either missing means nothing is sent.
        try {
            if (exportDialog != null && exportDialog.isChecked()) {
                DebugLog.logError("", "mFilePathSaved=" + savedFilePath);
                File f = new File(savedFilePath);
                if (f.exists()) {
                    DebugLog.logError("", "mFilePathSaved=upload");
                    EmailUploader.create().upload(f, 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ActivityStack.removeActivity(this);

        // The surface is cleared first and bitmaps are recycled last, after their views stop being
        // used. The surface's own bitmap is recycled after surfaceDestroyed has been reported for
        // its holder.
        try {
            drawingSurface.clear();

            if (bgBitmap != null) {
                bgBitmap.recycle();
            }
            if (thumbBitmap != null) {
                thumbBitmap.recycle();
            }

            if (exportDialog != null && exportDialog.isShowing()) {
                exportDialog.dismiss();
            }
            if (exportDialog != null) {
                exportDialog.release();
                exportDialog = null;
            }

            if (colorBitmap != null) {
                colorBitmap.recycle();
            }
            if (bgColorBitmap != null) {
                bgColorBitmap.recycle();
            }
            if (efficiencyBitmap != null) {
                efficiencyBitmap.recycle();
            }
            if (eraserBitmap != null) {
                eraserBitmap.recycle();
            }

            drawingSurface.surfaceDestroyed(drawingSurface.getHolder());
            drawingSurface.getBitmap().recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The analytics agent gets matching pause and resume calls from onPause and onResume.
        MobclickAgent.onPause(this);
    }

    /**
     * takePhoto requests the camera permission under requestGallery, so this branch is the camera
     * path. It checks the permission again instead of reading grantResults. When granted it calls
     * takePhoto again, which now opens the camera; when denied it shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == requestGallery) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请开启应用的相机权限", Toast.LENGTH_LONG).show();
            } else {
                takePhoto();
            }
        }
    }

    /**
     * Runs on every return to the screen. It hides the navigation bar again, re-arms the
     * fullscreen control and asks AdHelper to show ads.
     */
    @Override
    protected void onResume() {
        super.onResume();

        AppUtils.hideNavigationBar(this);

        MobclickAgent.onResume(this);

        // When coming back from another screen in fullscreen mode, the control appears and the
        // hide message fades it out after AUTO_HIDE_DELAY_MS, which is 5 seconds.
        if (!justCreated) {
            handler.removeMessages(ToolbarHandler.MSG_HIDE_TOOLBAR);

            fullscreenCtrlLayout.setVisibility(View.VISIBLE);
            if (fullscreen) {
                handler.sendEmptyMessageDelayed(ToolbarHandler.MSG_HIDE_TOOLBAR, AUTO_HIDE_DELAY_MS);
            }
        } else {
            justCreated = false;
            DebugLog.logError("", "not show ");
        }
        updateAdVisibility();

        // Ad objects are created at most once per activity instance and reused on later resumes.
        // onDestroy hands all three to AdHelper.destroyAds.
        if (templateAd == null) {
            templateAd = new TemplateAd();
        }
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd();
        }
        if (bannerAd == null) {
            bannerAd = new BannerAd();
        }
        AdHelper.showTemplateOrBanner(this, templateAd, bannerAd,
                (ViewGroup) this.findViewById(R.id.ad_template),
                28, 0L, 4000L, true);
        AdHelper.showInterstitial(this, interstitialAd, 77);
    }

    /**
     * A null tempFileName means no temp file name was set, and nothing is deleted. For example,
     * name "a1" removes "a1.png" and "a1.png.small" if they exist.
     */
    final void deleteTempFiles() {
        try {
            if (tempFileName != null) {
                File tempFile = new File(DrawingConfig.sketcherDir + "/" + tempFileName + ".png");
                File tempSmallFile = new File(DrawingConfig.sketcherDir + "/" + tempFileName + ".png.small");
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
     * Opens the system image picker on external images. The chosen URI comes back under
     * requestGallery.
     */
    final void pickFromGallery() {
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(i, requestGallery);
        if (DebugLog.transitionEnabled) {
            overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        }
    }

    /**
     * Without the camera permission it only asks for it, and onRequestPermissionsResult calls back
     * here. With it, the capture intent is told to write into captureTempPath, which the
     * requestCamera result then reads.
     */
    final void takePhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},requestGallery);
        } else {
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, AppUtils.getFileUri(new File(DrawingConfig.captureTempPath)));
                startActivityForResult(intent, requestCamera);
                if (DebugLog.transitionEnabled) {
                    overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                // Any failure to launch capture, including a missing camera app, is caught here
                // and shows the same permission toast.
                Toast.makeText(this, "请开启应用的相机权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Temp state is released first, so the auto-save chain stops and temp files are deleted before
     * the screen goes away.
     */
    final void exitToPrevious() {
        releaseTempState();

        if (!launchedFromDrawing) {
            finish();
            if (DebugLog.transitionEnabled) {
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }
        } else {
            // Opened with a picture to draw: return to the main screen.
            MainActivityNew.pendingSmoothScroll = false;
            MainActivityNew.pendingRefresh = false;
            // Finishes every activity in ActivityStack, this one included, and starts a fresh
            // MainActivityNew with a "show_item" extra of 3.
            ActivityStack.finishAllActivities();
            Intent intent = new Intent(this, MainActivityNew.class);
            intent.putExtra("show_item", 3);
            startActivity(intent);
            if (DebugLog.transitionEnabled) {
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }
        }
    }

    /**
     * hideAds becomes true only when RemoteConfig.shouldShowAd() returns true. That flag is what
     * lets updateAdVisibility show the banner.
     */
    private void initAdState() {
        hideAds = false;
        if (RemoteConfig.shouldShowAd()) {
            hideAds = true;
            findViewById(R.id.layout_main_jf_ad).setVisibility(View.GONE);
        }
    }

    /**
     * The preference is read once here. Later changes only take effect on the next launch, unless
     * something else posts MSG_AUTO_SAVE.
     */
    private void scheduleAutoSave() {
        autoSaveOn = DrawingPrefs.newInstance().isAutoSaveEnabled();
        if (autoSaveOn) {
            handler.sendEmptyMessageDelayed(ToolbarHandler.MSG_AUTO_SAVE, 30000L);
        }
    }

    /**
     * Binds every view by id and wires the click listener, then sets the starting tags that
     * onClick and onBackPressed compare against.
     */
    @SuppressLint("NewApi")
    private void bindViews() {
        adView = (BaiduAdView) findViewById(R.id.adview_sketcher);
        mainBgView = (ScaleImageView) findViewById(R.id.img_sketcher_main_bg);
        drawingSurface = (DrawingSurface) findViewById(R.id.surface_sketcher);
        titleLayout = (RelativeLayout) findViewById(R.id.layout_sketcher_top_title);
        backLayout = (LinearLayout) findViewById(R.id.layout_sketcher_back);
        okText = (TextView) findViewById(R.id.img_sketcher_ok);
        fullscreenCtrlLayout = (LinearLayout) findViewById(R.id.layout_sketcher_fullscreen_ctrl);
        fullscreenIcon = (ImageView) findViewById(R.id.img_sketcher_fullscreen);
        leftButtonsLayout = (LinearLayout) findViewById(R.id.layout_sketcher_left_btns);
        cancelLayout = (LinearLayout) findViewById(R.id.layout_sketcher_cancel);
        clearLayout = (LinearLayout) findViewById(R.id.layout_sketcher_clear);
        eraserLayout = (LinearLayout) findViewById(R.id.layout_sketcher_eraser);
        bgLayout = (LinearLayout) findViewById(R.id.layout_sketcher_bg);
        bgImage = (CircleImageView) findViewById(R.id.img_sketcher_bg);
        bottomsLayout = (LinearLayout) findViewById(R.id.layout_sketcher_bottoms);
        paintTabsLayout = (LinearLayout) findViewById(R.id.layout_sketcher_bottom_tabs_paint);
        efficiencyLayout = (LinearLayout) findViewById(R.id.layout_sketcher_bottom_efficiency);
        efficiencyImage = (CircleImageView) findViewById(R.id.img_sketcher_bottom_efficiency);
        colorLayout = (LinearLayout) findViewById(R.id.layout_sketcher_bottom_color);
        colorImage = (CircleImageView) findViewById(R.id.img_sketcher_bottom_color);
        widthLayout = (LinearLayout) findViewById(R.id.layout_sketcher_bottom_width);
        widthText = (TextView) findViewById(R.id.text_sketcher_bottom_width);
        alphaLayout = (LinearLayout) findViewById(R.id.layout_sketcher_bottom_alpha);
        alphaText = (TextView) findViewById(R.id.text_sketcher_bottom_alpha);
        eraserTabsLayout = (LinearLayout) findViewById(R.id.layout_sketcher_bottom_tabs_eraser);
        eraserWidthLayout = (LinearLayout) findViewById(R.id.layout_sketcher_bottom_eraser_width);
        eraserWidthText = (TextView) findViewById(R.id.text_sketcher_bottom_width_eraser);

        backLayout.setOnClickListener(this);
        okText.setOnClickListener(this);
        fullscreenCtrlLayout.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
        clearLayout.setOnClickListener(this);
        eraserLayout.setOnClickListener(this);
        bgLayout.setOnClickListener(this);

        efficiencyLayout.setOnClickListener(this);
        colorLayout.setOnClickListener(this);
        widthLayout.setOnClickListener(this);
        alphaLayout.setOnClickListener(this);

        eraserWidthLayout.setOnClickListener(this);
        // The eraser and grid tags start as the normal drawable id. Every toggle later writes the
        // pressed or normal id back together with the background.
        eraserLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_n);
        eraserLayout.setTag(R.drawable.selector_btn_operas_left_bg_n);

        drawingSurface.setOnSurfaceListener(new SurfaceEventListener(this));

        gridLineView = (LineView) findViewById(R.id.lineview_sketcher);
        gridLayout = (LinearLayout) findViewById(R.id.layout_sketcher_grid);
        gridLayout.setTag(R.drawable.selector_btn_operas_left_bg_n);
        gridLabel = (TextView) findViewById(R.id.text_sketcher_grid_label);
        // A stored grid level at or beyond the end of SizePopupWindow.labels is reset to 2 and
        // saved, so the label lookup below stays within bounds.
        int gridLevel = DrawingPrefs.newInstance().getSketcherGridSize();
        if (gridLevel >= SizePopupWindow.labels.length) {
            gridLevel = 2;
            DrawingPrefs.newInstance().setSketcherGridSize(2);
        }
        gridLabel.setText(SizePopupWindow.labels[gridLevel]);
        gridLayout.setOnClickListener(this);
    }

    /**
     * Shared by the back key and the back button. With an empty canvas it exits without asking.
     */
    private void confirmExit() {
        // With strokes on the canvas, the user chooses save, don't save, or cancel. The dialog
        // cannot be dismissed any other way.
        if (drawingSurface.getCount() > 0) {
            new AnimatedDialog.Builder(this).setTitle(R.string.str_tip)
                    .setMessage(R.string.drawing_back_savealert, Gravity.LEFT)
                    .setPositiveButton(R.string.str_save,
                            new SaveBeforeExitListener(this))
                    .setNegativeButton(R.string.str_unsave,
                            new DismissAndFinishListener(this))
                    .setThirdButton(R.string.str_cancel, new DismissListener(this))
                    .setCancelable(false).create().show();
        } else {
            exitToPrevious();
        }
    }

    /**
     * Clearing autoSaveOn and then removing every handler message stops both auto-save and the
     * toolbar timers. deleteTempFiles then removes any temp files.
     */
    private void releaseTempState() {
        try {
            autoSaveOn = false;

            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }

            deleteTempFiles();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes every saved brush preference into the surface and mirrors it in the bottom bar labels
     * and icons.
     */
    private void restoreSettings() {
        // The width is stored in dp. The surface gets pixels through dpToPx, while the label shows
        // the raw dp number.
        drawingSurface.setStrokeWidth(PhoneUtil.dpToPx(MainApp.getInstance(), DrawingPrefs.newInstance().getSketcherPaintWidth()));
        widthText.setText("" + DrawingPrefs.newInstance().getSketcherPaintWidth());

        drawingSurface.setPaintColor(DrawingPrefs.newInstance().getSketcherPaintColor());
        setPaintColorPreview(DrawingPrefs.newInstance().getSketcherPaintColor());
        // Caches the current paint and background colours through ColorFileCache off the main
        // thread.
        ColorFileCache.saveAllAsync(1,
                new int[]{DrawingPrefs.newInstance().getSketcherPaintColor(), DrawingPrefs.newInstance().getSketcherBgColor()});

        String styleId = DrawingPrefs.newInstance().getSketcherPaintType();
        SketchRenderer.SketchStyle style;
        // An empty stored style falls back to DEFAULT_STYLE. A non-empty string must name a
        // SketchStyle constant exactly, since Enum.valueOf throws IllegalArgumentException for any
        // other name.
        if (styleId.length() > 0) {
            style = SketchRenderer.SketchStyle.valueOf(styleId);
        } else {
            style = DEFAULT_STYLE;
        }
        drawingSurface.setStyle(SketchRenderer.createStyle(style));
        updateStyleIcon(style);

        // The stored value is a transparency percentage turned into an opacity from 0 to 255. For
        // example, 50 gives (100-50)*255/100 = 12750/100 = 127 with integer division, 0 gives 255
        // and 100 gives 0.
        drawingSurface.setOpacity((100 - DrawingPrefs.newInstance().getSketcherPaintAlpha()) * 255 / 100);
        alphaText.setText(DrawingPrefs.newInstance().getSketcherPaintAlpha() + "%");

        eraserWidthText.setText("" + DrawingPrefs.newInstance().getSketcherPaintEraserWidth());
    }

    /**
     * layout_main_jf_ad is hidden in every branch. The adView banner is shown only when hideAds is
     * true, the network is connected and the screen is in fullscreen. Otherwise it is notified and
     * then hidden.
     */
    final void updateAdVisibility() {
        if (hideAds) {
            if (NetworkUtil.isNetworkConnected(MainApp.getInstance())
                    && fullscreen) {
                adView.setVisibility(View.VISIBLE);
                adView.onBannerShown(true, true, 2, true);
                findViewById(R.id.layout_main_jf_ad).setVisibility(View.GONE);
            } else {
                adView.onBannerShown(false, true, 2, true);
                adView.setVisibility(View.GONE);
                findViewById(R.id.layout_main_jf_ad).setVisibility(View.GONE);
            }
        } else {
            adView.onBannerShown(false, true, 2, true);
            adView.setVisibility(View.GONE);
            findViewById(R.id.layout_main_jf_ad).setVisibility(View.GONE);
        }
    }

    /**
     * Built when the activity instance is created and reused for every fullscreen toggle.
     * toggleFullscreen hands it to the animation so it can respond when the animation ends.
     */
    private AnimationHelper.AnimationCallback panelListener = new FullscreenToggleListener(this);

    private void toggleFullscreen() {
        // Ignored while the control's fade is running (animateLeftButtons itself ignores calls
        // during the slide). panelListener is called when the animation ends.
        if (!panelController.fadeLocked) {
            panelController.animateLeftButtons(false, fullscreenCtrlLayout, titleLayout,
                    leftButtonsLayout, null,
                    bottomsLayout, null,
                    (int) getResources().getDimension(R.dimen.title_height),
                    (int) getResources().getDimension(R.dimen.width_50),
                    (int) getResources().getDimension(R.dimen.width_40),
                    (int) getResources().getDimension(R.dimen.width_50),
                    (int) getResources().getDimension(R.dimen.width_100),
                    panelListener);
        }
    }

    /**
     * The old swatch is recycled before a new width_45 square is made, so repeated colour changes
     * keep only one swatch bitmap. RGB_565 has no alpha channel, so the swatch shows the colour
     * fully opaque.
     */
    final void setPaintColorPreview(int color) {
        if (colorBitmap != null) {
            colorBitmap.recycle();
        }
        colorBitmap = Bitmap.createBitmap(
                (int) getResources().getDimension(R.dimen.width_45),
                (int) getResources().getDimension(R.dimen.width_45),
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(colorBitmap);
        canvas.drawColor(color);
        canvas.save();
        canvas.restore();

        colorImage.setImageBitmap(colorBitmap);
    }

    /**
     * Same swatch steps as setPaintColorPreview, but the result goes to the background thumbnail
     * view, where it replaces any picture thumbnail.
     */
    final void setBgColorPreview(int color) {
        if (bgColorBitmap != null) {
            bgColorBitmap.recycle();
        }
        bgColorBitmap = Bitmap.createBitmap(
                (int) getResources().getDimension(R.dimen.width_45),
                (int) getResources().getDimension(R.dimen.width_45),
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bgColorBitmap);
        canvas.drawColor(color);
        canvas.save();
        canvas.restore();

        bgImage.setImageBitmap(bgColorBitmap);
    }

    /**
     * Called only from ToolbarHandler on the main thread. The save work itself runs as an
     * AutoSaveTask on the shared thread pool.
     */
    private void autoSave() {
        ThreadPoolManager.getInstance().execute(new AutoSaveTask(this));
    }

    /**
     * PAINT_STYLES and ICONS are read as parallel arrays, and the icon at the matching index is
     * used. If no style matches, the current icon stays.
     */
    final void updateStyleIcon(SketchRenderer.SketchStyle style) {
        for (int i = 0; i < PaintEfficiencyMenu.PAINT_STYLES.length; i++) {
            if (PaintEfficiencyMenu.PAINT_STYLES[i] == style) {
                efficiencyImage.setImageResource(PaintEfficiencyMenu.ICONS[i]);
            }
        }
    }

    public DrawingSurface getDrawingSurface() {
        return drawingSurface;
    }

    /**
     * With the grid on, the user first chooses whether grid lines go into the saved image. Both
     * dialog listeners carry shareAfterSave forward. With the grid off, the save starts at once
     * without grid lines.
     */
    final void saveWithGridPrompt(boolean shareAfterSave) {
        if (gridLayout.getTag().equals(R.drawable.selector_btn_operas_left_bg_p)) {
            new AnimatedDialog.Builder(this).setTitle(R.string.str_tip)
                    .setMessage(R.string.drawing_save_grid_alert, Gravity.LEFT)
                    .setPositiveButton(R.string.drawing_grid_save,
                            new SaveWithGridListener(this, shareAfterSave))
                    .setNegativeButton(R.string.drawing_grid_unsave,
                            new SaveWithoutGridListener(this, shareAfterSave))
                    .setCancelable(false).create().show();
        } else {
            saveDrawing(shareAfterSave, false);
        }
    }

    /**
     * Shows the progress dialog on the main thread before handing SaveTask to the thread pool.
     * onDestroy also calls dismissProgress in case it is still showing.
     */
    final void saveDrawing(boolean shareAfterSave, boolean withGrid) {
        AdProgressDialog.showProgress(SketcherDrawingActivity.this, R.string.drawing_save_ing,
                false, true, null, null, false, true);
        ThreadPoolManager.getInstance().execute(new SaveTask(this, withGrid, shareAfterSave));
    }
}
