/*
 * Runs one drawing lesson: the chosen painting's picture sits faintly behind a square DrawView
 * canvas, its step thumbnails fill a disabled Gallery, and the user draws over a background that
 * is either a bundled image or a photo they cropped. onCreate picks the painting by an index from
 * the launch extras, taking it from the app-wide featured list (type 1) or the recent list (type
 * 2); setupViews then sizes the canvas and loads both images. Each storage-writing action first
 * checks WRITE_EXTERNAL_STORAGE, requests it under its own request code if missing, and is run
 * again from onRequestPermissionsResult once granted. A new background goes prepareCapture or
 * pickImage, then the camera or picker result, then the crop screen, whose result replaces the
 * canvas background and stores -1 as the background id. Undo moves the Gallery selection back and
 * can start BlinkHandler's thumbnail blink, and leaving always goes through confirmExit, which
 * prompts unless the drawing was saved or is empty.
 */
package com.obribex.drawing.fun.teachstudy;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Gallery;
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
import com.obribex.drawing.bean.ActionItem;
import com.obribex.drawing.bean.Painting;
import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.fun.picsshow.CropImgNewActivity;
import com.obribex.drawing.fun.teachstudy.local.LocalCurseActivity;
import com.obribex.drawing.share.AnimationHelper;
import com.obribex.drawing.share.ShareHelper;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.util.BitmapUtil;
import com.obribex.drawing.util.FileUtil;
import com.obribex.drawing.util.NetworkUtil;
import com.obribex.drawing.util.PhoneUtil;
import com.obribex.drawing.util.ResourceHelper;
import com.obribex.drawing.util.TimeUtil;
import com.obribex.drawing.view.ActionPopupWindow;
import com.obribex.drawing.view.AdHelper;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.AppToast;
import com.obribex.drawing.view.BaiduAdView;
import com.obribex.drawing.view.ChangeBgPopup;
import com.obribex.drawing.view.ColorSelectView;
import com.obribex.drawing.view.AnimatedDialog.Builder;
import com.obribex.drawing.view.DrawView;
import com.obribex.drawing.view.CustomDialog;
import com.obribex.drawing.view.ExImageView;
import com.obribex.drawing.view.PaintPopupWindow;
import com.obribex.drawing.view.animation.AnimationType;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The class is its own click listener: the buttons wired in onCreate and setupViews land in
 * onClick, which switches on view id. The small listener classes handed to dialogs, the canvas and
 * the popups each receive this activity.
 */
@SuppressLint("NewApi")
public class StudyActivity extends Activity implements OnClickListener {

    /**
     * Index into the list chosen by EXTRA_PAINTING_TYPE; an index outside that list throws inside
     * onCreate's try, which then finishes the activity.
     */
    public static final String EXTRA_PAINTING_INDEX = "painting_index";
    /**
     * 1 reads the featured list and hides publishing; 2 reads the recent list, allows deleting and
     * hides the info button. Any other value leaves painting null, so setupViews throws on
     * painting.name and onCreate's catch finishes the activity.
     */
    public static final String EXTRA_PAINTING_TYPE = "painting_type";

    /**
     * The only message code BlinkHandler reacts to; each one toggles blinkImage and queues the
     * next one 500 ms later.
     */
    static final int MSG_BLINK = 273;

    /**
     * ImageView.setAlpha(int) takes 0 to 255, so 50 draws the lesson picture at about 20 percent
     * opacity (50 / 255) as a tracing guide.
     */
    private static final int BG_ALPHA = 50;

    /**
     * Target width and height passed to the sampled decoder for a local painting's picture file,
     * so a large file is not loaded at full size.
     */
    private static final int IMAGE_SIZE = 500;

    /**
     * Its visibility decides which exit dialog confirmExit shows; undo hides it again.
     */
    LinearLayout afterDrawingLayout;
    ImageView bgImage;
    /**
     * Index into ChangeBgPopup.bgImagesAll for a bundled background, or -1 when the background is
     * the cropped photo at DrawingConfig.cropedPath; it mirrors the stored preference.
     */
    int bgIndex;

    /**
     * Created in onCreate before anything can post to it, then emptied and nulled in onDestroy so
     * no blink outlives the screen.
     */
    BlinkHandler blinkHandler;

    CustomDialog saveSuccessDialog;

    /**
     * 是否允许删除作品,本地作品允许，在线的不允许
     */
    private boolean canDelete;
    ColorSelectView colorSelectView;
    TextView continueText;
    DrawView drawingView;
    private Button finishButton;

    private LinearLayout backLayout;
    private TextView titleText;
    private ImageView publishButton;
    private ImageView moreButton;
    private ImageView historyButton;
    private ImageView infoButton;
    private ActionPopupWindow moreMenu;

    Painting painting;
    RelativeLayout canvasLayout;
    Gallery stepsGallery;
    /**
     * When true, confirmExit finishes at once without asking to save.
     */
    boolean saved;
    /**
     * Step thumbnail that BlinkHandler toggles; the loop keeps going only while this is non-null.
     */
    ExImageView blinkImage;

    /**
     * Shown one second after setup when a network is available, and released in onDestroy. It
     * stays null if setupViews returned early, and onDestroy's try absorbs that.
     */
    BaiduAdView adView;
    boolean randomColorMode;

    /**
     * The three ad objects are created once, lazily, in onResume, shown on every resume and handed
     * together to AdHelper.destroyAds in onDestroy.
     */
    private BannerAd bannerAd;
    private TemplateAd templateAd;
    private InterstitialAd interstitialAd;

    /**
     * 退出时的返回值
     */
    int resultCode = RESULT_CANCELED;

    /**
     * Request code for the camera intent; the shot lands in DrawingConfig.captureTempPath rather
     * than in the result intent.
     */
    private final int cameraRequestCode = 1001;

    /**
     * Request code for the image picker. Its value 1002 is also the camera permission request code
     * in takePhoto; they do not clash because activity results and permission results arrive in
     * separate callbacks.
     */
    private final int pickRequestCode = 1002;

    /**
     * Request code for the crop screen, which both the camera and picker results forward to.
     */
    private final int cropRequestCode = 1003;

    /**
     * Leaves without a prompt, returning resultCode, when the drawing was saved or the canvas
     * holds no strokes (getCount() of 0 or less). Otherwise it asks first. With the
     * finished-drawing layout showing, the user may save and leave, leave unsaved, or cancel;
     * while still drawing, a shaking dialog offers to leave anyway or keep drawing.
     */
    private void confirmExit() {
        if (saved || drawingView.getCount() <= 0) {
            setResult(resultCode);
            this.finish();
            // The fade transition is applied only when DebugLog.transitionEnabled is set; every
            // other screen change in this class follows the same rule.
            if (DebugLog.transitionEnabled)
                this.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        } else {
            if (afterDrawingLayout.getVisibility() == View.VISIBLE) {
                new Builder(this)
                        .setTitle(R.string.str_tip)
                        .setMessage(R.string.studyactivity_backtip, Gravity.LEFT)
                        .setPositiveButton(R.string.str_save,
                                new SaveAndFinishClickListener(this))
                        .setNegativeButton(R.string.str_unsave,
                                new FinishActivityClickListener(this))
                        .setThirdButton(R.string.str_cancel,
                                new DismissDialogListener(this))
                        .setCancelable(false).create().show();
            } else {
                new Builder(this)
                        .setTitle(R.string.str_tip)
                        .setMessage(R.string.studyactivity_back_tip, Gravity.LEFT)
                        .setPositiveButton(R.string.studyactivity_stillback, new FinishOnClickListener(this))
                        .setNegativeButton(R.string.studyactivity_drawing_continue,
                                new DismissOnClickListener(this)).setCancelable(false)
                        .create().showWithAnimation(AnimationType.Shake);
            }
        }
    }

    /**
     * Finds the views, sizes the canvas from the app's content width, creates the DrawView and
     * fills the step Gallery. It then loads the faint lesson picture and the canvas background and
     * schedules the ad. onCreate calls it only after painting is set, so painting must be non-null
     * here.
     */
    private void setupViews() {
        backLayout = findViewById(R.id.layout_drawing_back);
        titleText = findViewById(R.id.text_drawing_title);
        bgImage = findViewById(R.id.img_drawing_bg);
        stepsGallery = findViewById(R.id.gallery_drawing_steps);
        colorSelectView = findViewById(R.id.colorselectedview_drawing);
        afterDrawingLayout = findViewById(R.id.layout_drawing_afterdrawing);
        continueText = findViewById(R.id.text_drawing_continue);
        finishButton = findViewById(R.id.btn_drawing_finish);
        titleText.setText(painting.name);
        // The wall view takes the banner's height and is pinned to the top of the step Gallery, so
        // it covers the same band the banner uses.
        View wallView = findViewById(R.id.view_drawing_wall);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                MainApp.getInstance().getBannerHeight()
        );
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.gallery_drawing_steps);
        wallView.setLayoutParams(layoutParams);
        backLayout.setOnClickListener(this);
        finishButton.setOnClickListener(this);
        findViewById(R.id.layout_drawing_bg).setOnClickListener(
                this);
        findViewById(R.id.layout_drawing_clear)
                .setOnClickListener(this);
        findViewById(R.id.layout_drawing_cancel)
                .setOnClickListener(this);
        findViewById(R.id.layout_drawing_paint)
                .setOnClickListener(this);

        // Disabled so the user cannot scroll through steps by hand; the selection moves only
        // through the drawing listener and undo.
        stepsGallery.setEnabled(false);
        stepsGallery.setOnItemSelectedListener(new GalleryItemSelectedListener(this));

        canvasLayout = findViewById(R.id.layout_drawing_canvas);
        // A content width of zero or less means the canvas size is unknown, so the screen closes
        // before building a zero-sized canvas; drawingView, adView and the other fields set below
        // stay null.
        if (MainApp.getInstance().getContentWidth() <= 0) {
            finish();
            return;
        }
        int canvasWidth = MainApp.getInstance()
                .getContentWidth();
        RelativeLayout.LayoutParams canvasParams = (RelativeLayout.LayoutParams) canvasLayout
                .getLayoutParams();
        canvasParams.width = MainApp.getInstance().getContentWidth();
        canvasParams.height = MainApp.getInstance().getContentWidth();
        int colorSelectViewWidth = (int) getResources().getDimension(R.dimen.width_40);
        // The canvas is square at the content width, with the color column on its left, and the
        // spare width is split evenly. For a 1080 px screen, a 900 px canvas and a 120 px column:
        // (1080 - 900 - 120) / 2 = 30, so the left margin is 150 and the right margin 30.
        int betweenWidth = (MainApp.getInstance().getScreenWidth() - canvasWidth - colorSelectViewWidth) / 2;
        // 20 dp converted to pixels for the top margin, for example 60 px at a density of 3.
        int topMarginWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, MainApp.getInstance().getResources().getDisplayMetrics());
        canvasParams.setMargins(betweenWidth + colorSelectViewWidth, topMarginWidth, betweenWidth, 0);
        canvasLayout.setLayoutParams(canvasParams);
        drawingView = new DrawView(this, canvasWidth, canvasWidth);
        drawingView.setPaintWidth(DrawingPrefs.newInstance()
                .getPaintWidth());
        drawingView.setPaintEfficiency(DrawingPrefs.newInstance()
                .getPaintEffeiciencyId());
        // setLayerType exists from API 11, hence the version check; a failure is only logged and
        // the view keeps its default layer.
        if (Build.VERSION.SDK_INT > 10) {
            try {
                drawingView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        canvasLayout.addView(drawingView);
        stepsGallery.setAdapter(new GalleryAdapter(this, painting.stepsname, painting.type, true));
        // For a local painting (type 2), picPathname is a file path decoded at up to 500 by 500;
        // otherwise it names a drawable resource looked up by ResourceHelper. A failed decode
        // leaves the guide picture empty, but setup goes on.
        if (painting.type == 2) {
            try {
                bgImage.setImageBitmap(BitmapUtil.decodeSampled(
                        painting.picPathname, IMAGE_SIZE, IMAGE_SIZE, null));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            bgImage.setImageResource(ResourceHelper.create()
                    .getResourceId(painting.picPathname, "drawable"));
        }
        bgImage.setAlpha(BG_ALPHA);
        drawingView.setmOnDrawingListener(new DrawingProgressListener(this));
        colorSelectView.setmOnColorSelectedListener(new ColorSelectedListener(this));
        colorSelectView.setSelectable(true);
        // A negative stored id means the user's cropped photo. If that file is gone, an index from
        // ChangeBgPopup.randomIndex() is saved in its place, so the next visit loads the same
        // bundled background.
        bgIndex = DrawingPrefs.newInstance()
                .getDrawingBgId();
        if (bgIndex < 0) {
            if (new File(DrawingConfig.cropedPath)
                    .exists()) {
                canvasLayout
                        .setBackgroundDrawable(new BitmapDrawable(BitmapUtil
                                .decodeSampled(DrawingConfig.cropedPath,
                                        canvasWidth, canvasWidth, null)));
            } else {
                bgIndex = ChangeBgPopup.randomIndex();
                DrawingPrefs.newInstance().setDrawingBgId(
                        bgIndex);
                canvasLayout
                        .setBackgroundDrawable(new BitmapDrawable(
                                BitmapUtil
                                        .loadRawBitmapSampled(
                                                ChangeBgPopup.bgImagesAll[bgIndex],
                                                canvasWidth,
                                                ChangeBgPopup.maxWidth)));
            }
        } else {
            canvasLayout.setBackgroundDrawable(new BitmapDrawable(BitmapUtil
                    .loadRawBitmapSampled(
                            ChangeBgPopup.bgImagesAll[bgIndex], canvasWidth,
                            ChangeBgPopup.maxWidth)));
        }

        AnimationHelper.showAfterDelay(findViewById(R.id.colorselectedview_drawing),
                findViewById(R.id.layout_drawing_left_btns),
                100,
                (int) getResources().getDimension(R.dimen.width_50));

        // The ad is scheduled only when a network is available, one second later, on a Handler
        // bound to the main thread.
        adView = findViewById(R.id.adview_menu_paint);
        // 有网络时才延迟执行
        if (NetworkUtil.isNetworkAvailable(MainApp.getInstance()))
            new Handler().postDelayed(new ShowAdRunnable(this), 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parameter resultCode shadows the field of the same name, so every check in this
        // method reads the returning screen's result, not the value confirmExit returns.
        switch (requestCode) {
            case cameraRequestCode:
                // The camera wrote to captureTempPath through EXTRA_OUTPUT, so the returned intent
                // is not read, and the crop screen is pointed at that file.
                if (resultCode == RESULT_CANCELED) {
                    DebugLog.logError("", "result canceled!");
                    return;
                }
                Intent cropIntent = new Intent(StudyActivity.this,
                        CropImgNewActivity.class);
                cropIntent.putExtra("img_uri", AppUtils.getFileUri(
                        new File(DrawingConfig.captureTempPath)).toString());
                cropIntent.putExtra("square_round", true);
                startActivityForResult(cropIntent, cropRequestCode);
                if (DebugLog.transitionEnabled)
                    overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                break;
            // resultCode is not checked for the picker. Only a non-null intent carrying a non-null
            // Uri goes on to cropping; anything else shows the same error toast.
            case pickRequestCode:
                if (data == null) {
                    AppToast.makeText(this, R.string.studyactivity_geterror, Toast.LENGTH_LONG, true)
                            .show();
                    return;
                }
                Uri uri = data.getData();
                if (uri == null) {
                    AppToast.makeText(this, R.string.studyactivity_geterror, Toast.LENGTH_LONG, true)
                            .show();
                    return;
                }
                cropIntent = new Intent(StudyActivity.this, CropImgNewActivity.class);
                cropIntent.putExtra("img_uri", uri.toString());
                cropIntent.putExtra("square_round", true);
                startActivityForResult(cropIntent, cropRequestCode);
                if (DebugLog.transitionEnabled)
                    overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                break;
            // Only a successful crop changes the background. The stored id becomes -1 so later
            // visits load the cropped file, and because the canvas is already laid out, its
            // measured width sizes the decode.
            case cropRequestCode:
                if (resultCode == RESULT_OK) {
                    DrawingPrefs.newInstance().setDrawingBgId(-1);
                    bgIndex = -1;
                    canvasLayout.setBackgroundDrawable(new BitmapDrawable(BitmapUtil
                            .decodeSampled(
                                    DrawingConfig.cropedPath,
                                    canvasLayout.getWidth(),
                                    canvasLayout.getWidth(),
                                    null)));
                }
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Back goes through the same save prompt as the on-screen back button instead of finishing
        // directly.
        confirmExit();
    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        switch (id) {
            case R.id.img_drawing_history:
                openHistory();
                break;
            case R.id.img_drawing_info:
                showInfo();
                break;
            case R.id.img_drawing_publish:
                // An already uploaded painting asks for confirmation first; StudyRetryListener
                // handles the OK choice.
                if (painting.isUploaded) {
                    new Builder(this)
                            .setTitle(R.string.str_tip)
                            .setMessage(R.string.studyactivity_uploadrepeat, Gravity.LEFT)
                            .setPositiveButton(R.string.str_ok, new StudyRetryListener(this))
                            .setNegativeButton(R.string.str_cancel, new StudyDismissListener(this))
                            .setCancelable(false).create().show();
                    return;
                }
                publishPainting();
                break;
            case R.id.img_drawing_moreopera:
                // The menu is built once and kept; canDelete is fixed in onCreate before any
                // click, so the item list never needs rebuilding. Each item's type is its
                // position, 0 for share and 1 for delete, and ActionMenuListener acts on that
                // type.
                if (moreMenu == null) {
                    moreMenu = new ActionPopupWindow(this, (int) MainApp
                            .getInstance().getResources()
                            .getDimension(R.dimen.width_80));
                    String[] items = null;
                    if (canDelete) {
                        items = new String[]{
                                getString(R.string.studyactivity_sharelabel),
                                getString(R.string.studyactivity_deletelabel)
                        };
                    } else {
                        items = new String[]{
                                getString(R.string.studyactivity_sharelabel)
                        };
                    }
                    for (int i = 0; i < items.length; i++) {
                        ActionItem item = new ActionItem(this, items[i], null);
                        item.setType(i);
                        item.setmTitle(items[i]);
                        moreMenu.addAction(item);
                    }
                    moreMenu.setOnItemClickListener(new ActionMenuListener(this));
                }
                moreMenu.showDropDown(v);
                break;
            case R.id.layout_drawing_back:
                confirmExit();
                break;
            case R.id.layout_drawing_bg:
                new ChangeBgPopup(this).show(0, bgIndex, new ChangeBgCallback(this));
                break;
            case R.id.layout_drawing_clear:
                // Clearing asks first only when there is something to undo; an empty canvas just
                // gets a toast.
                if (drawingView.canUndo()) {
                    new Builder(this)
                            .setTitle(R.string.str_tip)
                            .setMessage(R.string.studyactivity_cleartip, Gravity.LEFT)
                            .setPositiveButton(R.string.str_ok, new ClearCanvasListener(this))
                            .setNegativeButton(R.string.str_cancel,
                                    new CancelClearCanvasListener(this))
                            .setCancelable(false).create().show();
                } else {
                    AppToast.makeText(StudyActivity.this, R.string.studyactivity_noneedclear,
                            Toast.LENGTH_LONG, true).show();
                }
                break;
            case R.id.layout_drawing_cancel:
                // undo returns the new stroke position, or -1 when nothing is left to undo. A
                // position below the step count selects that step and brings back the guide
                // picture, and exactly the step count clears the extra counter. A position above
                // it shows how many strokes go past the last step: with 10 steps and a result of
                // 13, the text is "+3".
                int newPosition = drawingView.undo(false);
                if (newPosition == -1) {
                    AppToast.makeText(StudyActivity.this,
                            R.string.studyactivity_cannot_cancel,
                            Toast.LENGTH_LONG, true).show();
                } else if (newPosition < stepsGallery.getCount()) {
                    stepsGallery.setSelection(newPosition, true);
                    if (afterDrawingLayout.getVisibility() == View.VISIBLE)
                        afterDrawingLayout.setVisibility(View.GONE);
                    if (bgImage.getVisibility() == View.GONE) {
                        bgImage.setVisibility(View.VISIBLE);
                    }
                    if (newPosition == stepsGallery.getCount() - 1) {
                        DebugLog.logInfo("", "开始闪烁最后一笔");
                        // Gallery keeps children only for visible items, so the child index is the
                        // position minus the first visible position, and it is null when that step
                        // is scrolled out of view. Pending blink messages are removed before
                        // re-arming, so only one blink loop runs.
                        View view = stepsGallery.getChildAt(newPosition
                                - stepsGallery.getFirstVisiblePosition());
                        if (view != null) {
                            blinkHandler.removeMessages(MSG_BLINK);
                            // 开始闪烁
                            blinkImage = view
                                    .findViewById(R.id.img_item_gallery_drawing);
                            blinkHandler.sendEmptyMessageDelayed(MSG_BLINK, 500);
                        } else {
                            DebugLog.logError("", "View null");
                        }
                    }
                } else if (newPosition == stepsGallery.getCount()) {
                    continueText.setText("");
                } else {
                    continueText.setText("+"
                            + (newPosition - stepsGallery.getCount()));
                }
                break;
            case R.id.layout_drawing_paint:
                new PaintPopupWindow(this).showWithListener(0, new PaintSettingsListener(this));
                break;
            case R.id.btn_drawing_finish:
                saveDrawing();
                break;
            default:
                break;
        }
    }

    /**
     * Sets up the window and layout, registers the screen in ActivityStack and sets the static
     * flag MainActivityNew.pendingInterstitial, then reads the painting from the launch extras.
     * The action buttons are found first because the type branches hide some of them. Any
     * exception here, such as a bad index, finishes the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_study);
        MainActivityNew.pendingInterstitial = true;
        ActivityStack.pushActivity(this);
        blinkHandler = new BlinkHandler(this);
        historyButton = findViewById(R.id.img_drawing_history);
        infoButton = findViewById(R.id.img_drawing_info);
        publishButton = findViewById(R.id.img_drawing_publish);
        moreButton = findViewById(R.id.img_drawing_moreopera);
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle == null) {
                finish();
                return;
            }
            int type = bundle.getInt(EXTRA_PAINTING_TYPE);
            if (type == 1) {
                painting = MainApp.getInstance().getFeaturedPaintings()
                        .get(bundle.getInt(EXTRA_PAINTING_INDEX));
                // 如果是在线作品，不能删除
                publishButton.setVisibility(View.GONE);
            } else if (type == 2) {
                // 本地作品，能删除
                canDelete = true;
                painting = MainApp.getInstance().getRecentPaintings()
                        .get(bundle.getInt(EXTRA_PAINTING_INDEX));
                infoButton.setVisibility(View.GONE);
                // Every step image of a local painting must still exist. One missing file shows an
                // error, marks the local list for reloading and closes the screen before any view
                // is set up.
                for (String path : painting.stepsname) {
                    File temp = new File(path);
                    if (!temp.exists()) {
                        AppToast.makeText(this, R.string.studyactivity_error, Toast.LENGTH_LONG, true).show();
                        LocalCurseActivity.needsReload = true;
                        finish();
                        if (DebugLog.transitionEnabled)
                            overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                        return;
                    }
                }
                // A local painting that is not yet uploaded gets a scale animation on its publish
                // button.
                if (!painting.isUploaded) {
                    Animation anim = AnimationUtils.loadAnimation(this, R.anim.scale);
                    publishButton.startAnimation(anim);
                }
            }
            moreButton.setOnClickListener(this);
            historyButton.setOnClickListener(this);
            infoButton.setOnClickListener(this);
            publishButton.setOnClickListener(this);
            setupViews();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Each cleanup step has its own try, so a failure in one, such as a null adView after an early
     * return from setupViews, does not skip the rest. Removing all blink messages stops the loop,
     * and the temporary share files written by sharePainting are deleted here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.removeActivity(this);
        try {
            blinkHandler.removeCallbacksAndMessages(null);
            blinkHandler = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            adView.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            FileUtil.deleteContents(new File(DrawingConfig.tempShareDir), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (drawingView != null) drawingView.release();
            blinkImage = null;
            saveSuccessDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdHelper.destroyAds(interstitialAd, templateAd, bannerAd);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume, so the analytics session matches the
        // screen's time in the foreground.
        MobclickAgent.onPause(this);
    }

    /**
     * Code 1002 is the camera request from takePhoto: it rechecks the live permission rather than
     * grantResults and retries the photo once granted. Every other code comes from a storage
     * check, where only a denied WRITE_EXTERNAL_STORAGE blocks and a denied READ_PHONE_STATE is
     * ignored. Once storage is granted, the request code reruns the action that asked for it; an
     * unknown code does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1002) {// 判断相机权限是否被授
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请开启应用的相机权限", Toast.LENGTH_LONG).show();
            } else {
                takePhoto();
            }
        } else {
            // 收集未授予的存储权限
            ArrayList<String> deniedPermissions = new ArrayList<String>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        deniedPermissions.add(permissions[i]);
                    }

                }
            }
            if (deniedPermissions.size() > 0) {
                Toast.makeText(this, "请开启应用的存储权限", Toast.LENGTH_LONG).show();
            } else {
                Log.e("test", "afterGetPermission");
                switch (requestCode) {
                    case 10008:
                        openHistory();
                        break;
                    case 10009:
                        publishPainting();
                        break;
                    case 10010:
                        deletePainting();
                        break;
                    case 10011:
                        sharePainting();
                        break;
                    case 10012:
                        saveDrawing();
                        break;
                    case 10013:
                        prepareCapture();
                        break;
                    case 10014:
                        pickImage();
                        break;
                }
            }
        }
    }

    /**
     * Runs on every return to the screen: the navigation bar is hidden again, and the ads are
     * created on the first resume only and shown each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.hideNavigationBar(this);
        MobclickAgent.onResume(this);
        if (templateAd == null) templateAd = new TemplateAd();
        if (interstitialAd == null) interstitialAd = new InterstitialAd();
        if (bannerAd == null) bannerAd = new BannerAd();
        AdHelper.showTemplateOrBanner(this, templateAd, bannerAd, findViewById(R.id.ad_template), 21, 0, 4000, true);
        AdHelper.showInterstitial(this, interstitialAd, 83);
    }

    /**
     * 从相册中选取一张图片
     */
    final void pickImage() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE
            }, 10014);
            return;
        }
        Intent pick = new Intent(Intent.ACTION_PICK);
        pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(pick, pickRequestCode);
        if (DebugLog.transitionEnabled)
            overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    /**
     * 拍摄一张图片
     */
    private void takePhoto() {
        // Camera permission is requested under 1002, and onRequestPermissionsResult answers by
        // calling this method again. The full-size shot is written to captureTempPath through
        // EXTRA_OUTPUT. Any failure here, including no app handling the intent, shows the camera
        // permission toast.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1002);
            return;
        }
        try {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, AppUtils.getFileUri(
                    new File(DrawingConfig.captureTempPath)));
            startActivityForResult(cameraIntent, cameraRequestCode);
            if (DebugLog.transitionEnabled)
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        } catch (Throwable e) {
            e.printStackTrace();
            Toast.makeText(this, "请开启应用的相机权限", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 展示广告
     */
    final void showAd(BaiduAdView adView) {
        // Thin wrapper so a delayed task can show the banner on the given view.
        adView.onBannerShown(true, true, 3, true);
    }

    /**
     * 删除本地作品
     */
    final void deletePainting() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 10010);
            return;
        }
        File historyDir = new File(DrawingConfig.getDrawnDirPath(painting.type, painting.name));
        String content = "";
        if (historyDir.exists()
                && historyDir.listFiles() != null
                && historyDir.listFiles().length > 0) {
            content = getString(R.string.studyactivity_delete_info)
                    + historyDir.listFiles().length
                    + getString(R.string.studyactivity_deleteinfotwo);
        }
        new Builder(this)
                .setTitle(R.string.str_tip).setMessage(getString(R.string.studyactivity_deletecurse_sure) + content, Gravity.LEFT)
                .setSecondMessage(R.string.studyactivity_deletecurse_info, Gravity.CENTER_HORIZONTAL)
                .setPositiveButton(R.string.studyactivity_deletelabel, new DeleteCurseListener(this, historyDir)).setNegativeButton(R.string.str_cancel, new StudyCancelListener(this))
                .setCancelable(false).create().show();
    }

    /**
     * 上传学画作品
     */
    final void publishPainting() {
        // The network check comes before the permission check, so an offline user gets the network
        // toast and is never asked for storage.
        if (!NetworkUtil.isNetworkAvailable(MainApp.getInstance())) {
            AppToast.makeText(StudyActivity.this, R.string.studyactivity_curse_neterror,
                    Toast.LENGTH_LONG, true).show();
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 10009);
            return;
        }
        Intent it = new Intent(this, PublishActivity.class);
        // file_name joins the name and fromtime with ";", so a painting named cat with fromtime
        // 123 gives "cat;123". The last extra is the path of the final step image.
        it.putExtra("file_name", painting.name + ";" + painting.fromtime);
        it.putExtra("file_name_show", painting.picShowPathname);
        it.putExtra("file_name_last",
                painting.stepsname[painting.stepsname.length - 1]);
        startActivity(it);
        if (DebugLog.transitionEnabled)
            overridePendingTransition(R.anim.right_in, R.anim.alpha_out);
    }

    /**
     * 分享学画作品
     */
    final void sharePainting() {
        // Writes a share image to a new file in tempShareDir, named by the current time in
        // milliseconds, and hands it to ShareHelper. A local painting (type 2) decodes its show
        // picture from file at the content width; other paintings load it from a drawable and pick
        // the text by whether this device made it. Any exception shows the share error toast, and
        // the files are removed in onDestroy.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 10011);
            return;
        }
        String appname = MainApp.getInstance().getResources().getString(R.string.app_name);
        try {
            Bitmap bg = null;
            String text = "";
            int colorId = getResources().getColor(R.color.localgreen);
            if (painting.type == 2) {
                DebugLog.logError("", "MainApp.getInstance().getmCanvasWh()=" + MainApp.getInstance().getContentWidth());
                bg = BitmapUtil.decodeSampled(painting.picShowPathname,
                        MainApp.getInstance().getContentWidth(),
                        MainApp.getInstance().getContentWidth(), null);
                String path = DrawingConfig.tempShareDir + System.currentTimeMillis();
                BitmapUtil.saveJpeg(bg, path, colorId);
                ShareHelper.getInstance().shareCurse(this, 0, path, "“" + appname + "”" + getString(R.string.studyactivity_sharetitle),
                        getString(R.string.studyactivity_sharecontentone) +
                                appname + getString(R.string.studyactivity_sharecontenttwo) +
                                painting.name + getString(R.string.studyactivity_sharecontentthree), getString(R.string.studyactivity_sharecurse), null);
            } else {
                text = getString(R.string.studyactivity_sharecontentoneone) + appname + getString(R.string.studyactivity_sharecontent_twotwo) + painting.name + getString(R.string.studyactivity_sharecontentthreethree);
                // Prefixing both sides with "" turns a null into the text "null", so the
                // comparison never throws.
                if (painting.type == 1 && ("" + painting.fromdevice).equals("" + PhoneUtil.getDeviceId2(MainApp.getInstance()))) {
                    text = getString(R.string.studyactivity_sharecontentone) + appname + getString(R.string.studyactivity_sharecontenttwo) + painting.name + getString(R.string.studyactivity_shareshowinfo);
                }
                int id = ResourceHelper.create().getResourceId(painting.picShowPathname, "drawable");
                int bgColor = getResources().getColor(R.color.thirdblue);
                bg = BitmapUtil.loadRawBitmap(id);
                String path = DrawingConfig.tempShareDir + System.currentTimeMillis();
                BitmapUtil.saveJpeg(bg, path, bgColor);
                ShareHelper.getInstance().shareCurse(this, 0, path, "“" + appname + "”" + getString(R.string.studyactivity_sharecurse), text, getString(R.string.studyactivity_sharecurse), null);
                // Only this branch recycles the bitmap after saving it.
                bg.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppToast.makeText(StudyActivity.this,
                    R.string.studyactivity_share_error, Toast.LENGTH_LONG, true).show();
        }
    }

    /**
     * 创作历史作品
     */
    private void openHistory() {
        // Needs storage permission (code 10008), then opens the drawn history list for this
        // painting's type and name.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 10008);
            return;
        }
        Intent historyIntent = new Intent(this,
                DrawnHistoryActivity.class);
        historyIntent.putExtra("type", painting.type);
        historyIntent.putExtra("name", painting.name);
        historyIntent.putExtra("from_drawing", true);
        startActivity(historyIntent);
        if (DebugLog.transitionEnabled)
            overridePendingTransition(R.anim.right_in, R.anim.alpha_out);
    }

    /**
     * 显示作品的详细信息
     */
    private void showInfo() {
        // Builds the info text from the painting's fields, putting a placeholder string in place
        // of a missing intro. fromtime must be a numeric string, since Long.parseLong throws
        // otherwise.
        String title = "";
        String info = "";
        String thx = "";
        if (painting.type == 1) {
            title = getString(R.string.studyactivity_official_title);
            info = getString(R.string.studyactivity_curse_name)
                    + painting.name
                    + getString(R.string.studyactivity_curse_intro)
                    + (TextUtils.isEmpty(painting.intro)
                    ? getString(R.string.studyactivity_curse_intro_null) : painting.intro)
                    + getString(R.string.studyactivity_curse_author)
                    + painting.fromname
                    + getString(R.string.studyactivity_curse_create_time)
                    + TimeUtil.formatDate(Long.parseLong(painting.fromtime))
                    + getString(R.string.studyactivity_curse_version)
                    + painting.fromversion;
            thx = getString(R.string.studyactivity_curse_thx);
            // The painting is marked as the user's own when its fromdevice equals this device's
            // id; a null fromdevice skips the check.
            if (painting.fromdevice != null && painting.fromdevice.equals(PhoneUtil.getDeviceId2(MainApp.getInstance())))
                info += "\n\n" + getString(R.string.studyactivity_curse_mine);
        } else {
            title = getString(R.string.studyactivity_curse_official);
            info = getString(R.string.studyactivity_curse_name) + painting.name
                    + getString(R.string.studyactivity_curse_intro)
                    + (TextUtils.isEmpty(painting.intro)
                    ? getString(R.string.studyactivity_curse_intro_null) : painting.intro)
                    + "\n\n创作时间："
                    + TimeUtil.formatDate(Long.parseLong(painting.fromtime))
                    + getString(R.string.studyactivity_curse_senversion)
                    + painting.fromversion;
            thx = getString(R.string.studyactivity_curse_officialintro);
        }
        new Builder(this)
                .setTitle(title)
                .setMessage(info, Gravity.LEFT)
                .setSecondMessage("关注新浪微博@示例账号，与我们互动~", Gravity.CENTER_HORIZONTAL)
                .setPositiveButton(R.string.str_ok, new DismissClickListener(this))
                .setCancelable(false).create().show();
    }

    /**
     * 保存画作
     */
    private void saveDrawing() {
        // Needs storage permission (code 10012). The progress dialog is shown on the main thread
        // before the worker thread starts, and SaveDrawingRunnable does the writing off the main
        // thread.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 10012);
            return;
        }
        AdProgressDialog.showProgress(this, R.string.studyactivity_saving, false, true, null, null);
        new Thread(new SaveDrawingRunnable(this)).start();
    }

    /**
     * 准备拍摄背景图片
     */
    final void prepareCapture() {
        // External storage must be mounted. The folder of cropedPath is created up front so the
        // crop screen can write its result there, and takePhoto may then still ask for camera
        // permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 10013);
            return;
        }
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File temp = new File(DrawingConfig.cropedPath);
            if (!temp.getParentFile().exists())
                temp.getParentFile().mkdirs();
            takePhoto();
        } else {
            Toast.makeText(this, R.string.studyactivity_sdcarderror,
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Holds the activity weakly, so queued delayed messages do not keep a destroyed screen alive.
     * Each MSG_BLINK flips blinkImage between visible and gone and queues the next flip 500 ms
     * later, so a thumbnail blinks about once a second. Calling removeMessages first keeps at most
     * one flip queued. The loop ends when blinkImage is null, the activity is gone, or onDestroy
     * clears the queue.
     */
    static class BlinkHandler extends Handler {

        private final WeakReference<StudyActivity> activityRef;

        BlinkHandler(StudyActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_BLINK && activityRef.get() != null) {
                removeMessages(MSG_BLINK);
                if (activityRef.get().blinkImage != null) {
                    if (activityRef.get().blinkImage.getVisibility() == View.VISIBLE) {
                        activityRef.get().blinkImage.setVisibility(View.GONE);
                    } else {
                        activityRef.get().blinkImage.setVisibility(View.VISIBLE);
                    }
                    sendEmptyMessageDelayed(MSG_BLINK, 500);
                }
            }
        }
    }
}
