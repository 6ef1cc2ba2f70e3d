/*
 * Shows a set of pictures in a swipeable pager, with a title bar and button bar that can be
 * hidden, and actions to share, delete, save, upload or open the current picture in one of three
 * drawing screens. onCreate picks one of three modes from the launch extras and calls loadPics,
 * which fills picsList on a pool thread and then hands control to a mode-specific LoadCallback;
 * setupPager then binds the list to the pager. currentPosition is the shared cursor that every
 * action reads to find the current PicInfo. Each action that touches storage first checks the
 * storage permission and, if it is missing, requests it with its own request code so
 * onRequestPermissionsResult can call the same action again once it is granted.
 */
package com.obribex.drawing.fun.picsshow;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.ThreadPoolManager;
import com.obribex.drawing.bean.ActionItem;
import com.obribex.drawing.fun.ink.InkDrawingActivity;
import com.obribex.drawing.fun.main.DrawingListFragment;
import com.obribex.drawing.fun.sketcher.SketcherDrawingActivity;
import com.obribex.drawing.fun.watercolor.WaterColorDrawingActivity;
import com.obribex.drawing.share.MailSender;
import com.obribex.drawing.share.ShareHelper;
import com.obribex.drawing.share.UrlConfigChecker;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.util.BitmapUtil;
import com.obribex.drawing.util.TimeUtil;
import com.obribex.drawing.util.FileComparator;
import com.obribex.drawing.util.FileUtil;
import com.obribex.drawing.util.NetworkUtil;
import com.obribex.drawing.util.PhoneUtil;
import com.obribex.drawing.view.ActionPopupWindow;
import com.obribex.drawing.view.AdHelper;
import com.obribex.drawing.view.AnimatedDialog;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.AppToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Acts as its own click listener for the bar buttons and as the gesture listener fed by
 * dispatchTouchEvent; the share, delete, upload and edit actions are package-visible so the helper
 * listener classes built here can call them.
 */
public class PicsShowActivity extends FragmentActivity implements View.OnClickListener, GestureDetector.OnGestureListener {

    /**
     * Extra holding the starting page index, read with getInt, so a missing value starts at page
     * 0.
     */
    public static final String EXTRA_POSITION = "show_position";
    /**
     * Only the presence of this key is checked; its value is never read.
     */
    public static final String EXTRA_LOCAL_DRAWING = "show_local_drawing";
    /**
     * Presence of this key selects recommend mode, and it is checked before the local-drawing key,
     * so an intent carrying both opens in recommend mode.
     */
    public static final String EXTRA_RECOMMEND = "show_recomend";
    /**
     * Directory to list in the default mode, used only when neither mode key is present.
     */
    public static final String EXTRA_PATH = "show_path";
    private static final int REQUEST_CODE_VIEW = 289;
    private static final int REQUEST_CODE_EDIT = 291;
    /**
     * True when the pictures come from the three drawing directories; updatePage then shows a
     * per-type title and shows the edit button for everything except inner pictures.
     */
    boolean localDrawingMode;
    ViewPager viewPager;
    RelativeLayout titleLayout;
    private LinearLayout backLayout;
    RelativeLayout bottomLayout;
    TextView titleText;
    private TextView countText;
    private ImageView operaButton;
    private ImageView saveButton;
    ImageView editButton;
    private ImageView uploadButton;
    private TextView timeText;
    /**
     * Passed to setResult before every finish() in this activity; it starts as RESULT_CANCELED.
     */
    public int resultCode = RESULT_CANCELED;
    /**
     * Built by loadPics and indexed by currentPosition; the pager adapter receives this list when
     * setupPager runs.
     */
    ArrayList<PicInfo> picsList;
    /**
     * Null in recommend and local-drawing modes; in the default mode it is the directory whose
     * .png and .jpg files are listed.
     */
    String picPath;
    /**
     * Zero-based index of the picture on screen; the share, save, edit, delete and upload paths
     * all read the picture to act on from picsList at this index.
     */
    int currentPosition;
    public ImageView backgroundView;
    PicsPagerAdapter pagerAdapter;
    private PopupWindow popupWindow;
    private ActionPopupWindow operaMenu;
    private ActionPopupWindow editMenu;
    /**
     * Recycled in onDestroy if it is set.
     */
    private Bitmap bitmap;
    /**
     * When true, pictures are remote images cached on disk, the edit button stays hidden and the
     * operation menu offers only sharing.
     */
    boolean recommendMode;
    private com.obribex.drawing.share.AnimationHelper transitionHelper;
    /**
     * Guards toggleTitleBar so a second toggle is ignored while a show or hide animation is
     * running; toggleTitleBar sets it to true when it starts one.
     */
    public boolean animating;
    private GestureDetector gestureDetector = null;
    private TemplateAd templateAd;
    private BannerAd bannerAd;
    private InterstitialAd interstitialAd;
    private Handler mHandler;
    private static final int DELAY_MILLIS = 3000;

    /**
     * Only ACTION_DOWN events whose screen Y lies below the back layout reach the gesture
     * detector. getRawY is in screen coordinates while getBottom is relative to the parent, so the
     * status bar height is added: with a bottom of 120 and a status bar of 60, only downs with
     * rawY above 180 are fed to it. The detector's return value is ignored and every event still
     * goes on to the normal dispatch, so the pager keeps receiving swipes.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (event.getRawY() > (backLayout.getBottom() + PhoneUtil.getStatusBarHeight())) {
                gestureDetector.onTouchEvent(event);
            }

        }
        return super.dispatchTouchEvent(event);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registering in ActivityStack here is paired with removeActivity in onDestroy.
        super.onCreate(savedInstanceState);
        ActivityStack.pushActivity(this);
        // Android requires window features to be requested before setContentView, so this call has
        // to stay above the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_pics_show);
        transitionHelper = new com.obribex.drawing.share.AnimationHelper();

        // The gesture detector must exist before the first touch, because dispatchTouchEvent calls
        // it without a null check.
        gestureDetector = new GestureDetector(this, this);
        backLayout = (LinearLayout) findViewById(R.id.layout_picsshow_back);
        titleText = (TextView) findViewById(R.id.text_picsshow_title);
        countText = (TextView) findViewById(R.id.text_showpics_count);
        operaButton = (ImageView) findViewById(R.id.img_showpics_opera);
        saveButton = (ImageView) findViewById(R.id.img_showpics_save);
        editButton =  (ImageView) findViewById(R.id.img_showpics_edit);
        backgroundView = (ImageView) findViewById(R.id.img_picsshow_bg);
        titleLayout = (RelativeLayout) findViewById(R.id.layout_picsshow_top_title);
        bottomLayout = (RelativeLayout) findViewById(R.id.layout_picsshowing_btns);
        timeText = (TextView) findViewById(R.id.text_item_picshow_time);
        uploadButton = (ImageView) findViewById(R.id.img_item_picshow_upload);
        backLayout.setOnClickListener(this);
        operaButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
        Bundle b = getIntent().getExtras();
        // Without extras there is no position or mode to show, so the activity reports resultCode
        // (still RESULT_CANCELED) and closes right away.
        if (b == null) {
            AppToast.makeText(this, R.string.picsshowactivity_cannotshow, Toast.LENGTH_LONG, true).show();
            setResult(resultCode);
            finish();
            if (DebugLog.transitionEnabled) {
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }
            return;
        }
        // getInt returns 0 when the key is absent, so the pager then opens on the first picture.
        currentPosition = b.getInt(EXTRA_POSITION);
        DebugLog.logInfo("", "mShowPath=" + picPath + "   mCurrentPosition=" + currentPosition);
        // The three modes are exclusive and tested in this order; each one resets picPath and
        // recommendMode and starts an asynchronous load with its own callback, which runs once the
        // list has been built.
        if (b.containsKey(EXTRA_RECOMMEND)) {
            recommendMode = true;
            titleText.setText(R.string.picsshowactivity_title_label);
            editButton.setVisibility(View.GONE);
            picPath = null;
            // Only recommend mode passes a list of pages, the shared pages of DrawingListFragment;
            // the other modes pass null.
            loadPics(true, new PositionCheckCallback(this), DrawingListFragment.sharedPages);
        } else if (b.containsKey(EXTRA_LOCAL_DRAWING)) {
            localDrawingMode = true;
            recommendMode = false;
            picPath = null;
            loadPics(true, new ShowCurrentPicAction(this), null);
        } else {
            picPath = b.getString(EXTRA_PATH);
            recommendMode = false;
            loadPics(true, new ShowSimpleModeAction(this), null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.removeActivity(this);
        // Recycling is wrapped so that a failure during teardown is only printed and does not stop
        // the ads from being destroyed below.
        try {
            if (bitmap != null) {
                bitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdHelper.destroyAds(interstitialAd, templateAd, bannerAd);
    }

    @Override
    public void onBackPressed() {
        // While the bars are hidden the first back press only brings them back; a second press
        // leaves the activity.
        if (titleLayout.getVisibility() == View.GONE) {
            toggleTitleBar();
        } else {
            setResult(resultCode);
            finish();
            if (DebugLog.transitionEnabled) {
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_picsshow_back:
                setResult(resultCode);
                finish();
                if (DebugLog.transitionEnabled) {
                    overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                }
                break;
            // The menu is built once, on the first tap, and reused afterwards. Each item's type is
            // its index, so type 0 is share and type 1 is delete; in recommend mode only the share
            // item exists, and recommendMode does not change after onCreate, so the cached menu
            // stays correct.
            case R.id.img_showpics_opera:
                if (operaMenu == null) {
                    operaMenu = new ActionPopupWindow(this, (int) (MainApp.getInstance().getResources().getDimension(R.dimen.width_80)));
                    String[] titles;
                    if (recommendMode) {
                        titles = new String[]{getString(R.string.picsshowactivity_share)};
                    } else {
                        titles = new String[]{getString(R.string.picsshowactivity_share),
                                getString(R.string.picsshowactivity_delete)};
                    }
                    for (int i = 0; i < titles.length; i++) {
                        ActionItem item = new ActionItem(this, titles[i], null);
                        item.setType(i);
                        item.setmTitle(titles[i]);
                        operaMenu.addAction(item);
                    }
                    operaMenu.setOnItemClickListener(new PicsMenuItemListener(this));
                }
                //操作弹出框
                operaMenu.showDropDown(v);
                break;
            case R.id.img_showpics_save:

                saveToGallery();

                break;
            // Built once and cached like the operation menu; its three items get types 0, 1 and 2
            // in list order and are handled by PicsMoreMenuListener.
            case R.id.img_showpics_edit:
                if (editMenu == null) {
                    editMenu = new ActionPopupWindow(this, (int) (MainApp.getInstance().getResources().getDimension(R.dimen.width_80)));
                    String[] titles = {"\u6c34\u5f69\u753b", "\u7d20\u63cf", "\u6c34\u58a8\u98ce"};
                    for (int i = 0; i < titles.length; i++) {
                        ActionItem item = new ActionItem(this, titles[i], null);
                        item.setType(i);
                        item.setmTitle(titles[i]);
                        editMenu.addAction(item);
                    }
                    editMenu.setOnItemClickListener(new PicsMoreMenuListener(this));

                }
                editMenu.showDropDown(v);
                break;

        }
    }


    /**
     * Moves the cursor to position and refreshes every widget that depends on the current picture.
     * The counter is one-based, so position 2 of a 10-item list shows "3/10". picsList must
     * already be loaded and position must be in range, or the get calls throw.
     */
    private void updatePage(int position) {
        DebugLog.logError("", "arg0=" + position);
        this.currentPosition = position;
        countText.setText(String.format("%d/%d", (currentPosition + 1), picsList.size()));
        if (!recommendMode) {
            if (localDrawingMode) {
                // An empty label leaves the previous title in place, so pictures whose type has no
                // label keep whatever title was already shown.
                if (getPicTypeLabel(picsList.get(currentPosition)).length() > 0) {
                    titleText.setText(getPicTypeLabel(picsList.get(currentPosition)));
                }
                // In the default mode the edit button's visibility is left as the layout set it;
                // only local-drawing mode switches it per picture.
                editButton.setVisibility(picsList.get(currentPosition).picType != PicInfo.TYPE_INNER ? View.VISIBLE : View.GONE);
            }
        } else {
            editButton.setVisibility(View.GONE);
        }
        DebugLog.logError("", "mPicsList.get(mCurrentPosition).picType=" + picsList.get(currentPosition).picType);
        // Only uploadable and practice pictures have a timestamp parsed from their file name, so
        // recommend and inner pictures show an empty time instead.
        if (picsList.get(currentPosition).picType != PicInfo.TYPE_RECOMMEND
                && picsList.get(currentPosition).picType != PicInfo.TYPE_INNER) {
            // timestamp is a boxed Long, so a null value would throw on unboxing; the catch keeps
            // the page usable and leaves the previous time text in place.
            try {
                timeText.setText(TimeUtil.formatDateTime(picsList.get(currentPosition).timestamp.longValue()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The upload button is shown only for uploadable pictures not yet marked as uploaded;
            // its click listener is attached again each time this branch runs.
            if (picsList.get(currentPosition).picType == PicInfo.TYPE_UPLOAD && !picsList.get(currentPosition).uploaded) {
                uploadButton.setVisibility(View.VISIBLE);
                DebugLog.logError("", "upload btn visible");
                uploadButton.setOnClickListener(new UploadPicClickListener(this));
            } else {
                uploadButton.setVisibility(View.GONE);
                DebugLog.logError("", "upload btn gone");
            }
        } else {
            DebugLog.logError("", "upload btn gone");
            uploadButton.setVisibility(View.GONE);
            try {
                timeText.setText("");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (picsList.get(currentPosition).picType != PicInfo.TYPE_UPLOAD) {
            int picType = picsList.get(currentPosition).picType;
        }
    }

    /**
     * Static bridge to the private updatePage for classes outside this one, such as the page
     * change listener set in setupPager.
     */
    static void showPageAt(PicsShowActivity activity, int position) {
        activity.updatePage(position);
    }


    /**
     * Returns a label only for inner pictures and for uploadable pictures with drawingType 0, 1 or
     * 2; any other combination gives the empty string, which updatePage treats as no label.
     */
    private String getPicTypeLabel(PicInfo picInfo) {
        String label = "";
        if (picInfo.picType == PicInfo.TYPE_INNER) {
            label = getString(R.string.picsshowactivity_innner_label);
        } else if (picInfo.picType == PicInfo.TYPE_UPLOAD) {
            switch (picInfo.drawingType) {
                case 0:
                    label = getString(R.string.picsshowactivity_my_water);
                    break;
                case 1:
                    label = getString(R.string.picsshowactivity_my_sketcher);
                    break;
                case 2:
                    label = getString(R.string.picsshowactivity_my_ink);
                    break;
            }
        }
        return label;
    }

    /**
     * Static bridge to the private getPicTypeLabel.
     */
    static String getLabel(PicsShowActivity activity, PicInfo picInfo) {
        return activity.getPicTypeLabel(picInfo);
    }

    /*******************************************分享start******************************************/
    final void sharePic() {
        // Without the storage permission the request is made with code 10016, and
        // onRequestPermissionsResult calls sharePic again once the permission is granted.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                    10016);
            return;
        }
        // In recommend mode the path points into the image loader's disk cache, so the file may
        // not exist until the image has finished downloading; sharing stops with a toast until it
        // does.
        if (recommendMode) {
            File file = new File(picsList.get(currentPosition).path);
            if (!file.exists()) {
                AppToast.makeText(this, R.string.picsshowactivity_pic_loading, Toast.LENGTH_LONG, true).show();
                return;
            }
        }

        final String appName = MainApp.getInstance().getResources().getString(R.string.app_name);
        try {
            // The type is read at the pager's current item while the shared path is read at
            // currentPosition.
            PicInfo picInfo = picsList.get(viewPager.getCurrentItem());
            // Practice pictures are shared with the third argument true and the other types with
            // false; uploadable pictures choose the share text by drawingType, with unknown
            // drawing types falling back to the generic text; only the final branch passes false
            // as the second-to-last argument.
            if (picInfo.picType == PicInfo.TYPE_PRACTICE) {
                ShareHelper.getInstance().sharePicture(this, 0,
                        true, picsList.get(currentPosition).path,
                        "“" + appName + "”" + getString(R.string.picsshowactivity_picsharelabel),
                        getString(R.string.picsshowactivity_picshare_one) + appName + getString(R.string.picsshowactivity_pic_share_two),
                        getString(R.string.picsshowactivity_picsharelabel), true, null);
            } else if (picInfo.picType == PicInfo.TYPE_UPLOAD) {
                switch (picInfo.drawingType) {
                    // 水墨
                    case 2:
                        ShareHelper.getInstance().sharePicture(this, 0, false,
                                picsList.get(currentPosition).path,
                                "“" + appName + "”" + getString(R.string.picsshowactivity_picsharelabel),
                                getString(R.string.picsshowactivity_picshare_one) + appName + getString(R.string.picsshowactivity_picshare_sharecontenttwo),
                                getString(R.string.picsshowactivity_picsharelabel), true, null);
                        break;
                    // 水彩
                    case 0:
                        ShareHelper.getInstance().sharePicture(this, 0, false,
                                picsList.get(currentPosition).path,
                                "“" + appName + "”" + getString(R.string.picsshowactivity_picsharelabel),
                                getString(R.string.picsshowactivity_picshare_one) + appName + getString(R.string.picsshowactivity_picshare_sharecontenttwo_water),
                                getString(R.string.picsshowactivity_picsharelabel), true, null);
                        break;
                    // 素描
                    case 1:
                        ShareHelper.getInstance().sharePicture(this, 0, false,
                                picsList.get(currentPosition).path,
                                "“" + appName + "”" + getString(R.string.picsshowactivity_picsharelabel),
                                getString(R.string.picsshowactivity_picshare_one) + appName + getString(R.string.picsshowactivity_picshare_sharecontenttwo_sketcher),
                                getString(R.string.picsshowactivity_picsharelabel), true, null);
                        break;
                    default:
                        ShareHelper.getInstance().sharePicture(this, 0, false,
                                picsList.get(currentPosition).path,
                                "“" + appName + "”" + getString(R.string.picsshowactivity_picsharelabel),
                                getString(R.string.picsshowactivity_picshare_one) + appName + getString(R.string.picsshowactivity_picshare_sharecontenttwo_t),
                                getString(R.string.picsshowactivity_picsharelabel), true, null);
                        break;
                }
            } else {
                ShareHelper.getInstance().sharePicture(this, 0, false,
                     picsList.get(currentPosition).path,
                     "“" + appName + "”" + getString(R.string.picsshowactivity_picsharelabel),
                    getString(R.string.picsshowactivity_picshare_one) + appName + getString(R.string.picsshowactivity_picshare_sharecontenttwo_t),
                    getString(R.string.picsshowactivity_picsharelabel), false, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppToast.makeText(this, R.string.picsshowactivity_picshare_error, Toast.LENGTH_SHORT, true).show();
        }
    }


    /*******************************************分享end****************************************/

    final void setupPager() {
        // The counter is set before the adapter exists, so it is correct even before the first
        // page is drawn.
        countText.setText(String.format("%d/%d", (currentPosition + 1), picsList.size()));
        pagerAdapter = new PicsPagerAdapter(getSupportFragmentManager(), picsList);
        viewPager = (ViewPager) findViewById(R.id.jazzy_pager_picsshow);

        viewPager.setAdapter(pagerAdapter);
        // updatePage is called directly because the page change listener is attached only after
        // setCurrentItem, so the initial jump does not reach it.
        updatePage(currentPosition);

        // Leaves a 30 pixel gap between neighbouring pages while swiping.
        viewPager.setPageMargin(30);
        viewPager.setCurrentItem(currentPosition);
        viewPager.setOnPageChangeListener(new PicPageChangeListener(this));

    }

    final void confirmDelete() {
        // Uses request code 10017 so a granted permission calls confirmDelete again.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                    10017);
            return;
        }

        // The dialog cannot be cancelled by back or outside taps, so only the delete or cancel
        // button closes it.
        new AnimatedDialog.Builder(this)
                .setTitle(R.string.str_tip)
                .setMessage(R.string.picsshowactivity_picshare_delete, Gravity.LEFT)
                .setSecondMessage(R.string.picsshowactivity_picshare_deleteinfo, Gravity.CENTER_HORIZONTAL)
                .setPositiveButton(R.string.picsshowactivity_delete, new PicsShowDeleteConfirmListener(this))
                .setNegativeButton(R.string.str_cancel, new PicsShowDismissListener(this))
                .setCancelable(false)
                .create().show();
    }

    /**
     * The detector is fed only in dispatchTouchEvent, which ignores its result, so the false
     * returns in these gesture callbacks do not stop the event from reaching the pager.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        DebugLog.logError("", "onDown");
        return false;
    }


    @Override
    public boolean onFling(MotionEvent arg0, MotionEvent arg1, float velocityX, float velocityY) {
        return false;
    }


    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /*******************************************上传 start****************************************/
    final void uploadPic() {
        //检查权限
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Uses request code 10015 so a granted permission calls uploadPic again.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                    10015);
            return;
        }
        // Stops any animation still running on the upload button before a dialog opens.
        uploadButton.clearAnimation();
        // For a picture already uploaded the confirm dialog swaps roles: the positive button
        // cancels and the negative button uploads again.
        if (picsList.get(currentPosition).uploaded) {
            //上传过一次了，询问是否重新上传
            new AnimatedDialog.Builder(this)
                    .setTitle(R.string.picsshowactivity_picshare_uploadsecond)
                    .setMessage(R.string.picsshowactivity_picshare_uploadsecond_info, Gravity.LEFT)
                    .setSecondMessage(R.string.picsshowactivity_picshare_uploadtip, Gravity.CENTER)
                    .setPositiveButton(R.string.str_cancel, new PicsShowReuploadCancelListener(this))
                    .setNegativeButton(R.string.picsshowactivity_picshare_uploadagain, new ConfirmUploadListener(this))
                    .setCancelable(false)
                    .create().show();
        } else {
            new AnimatedDialog.Builder(this)
                    .setTitle(R.string.picsshowactivity_picshare_uploadtitle)
                    .setMessage(R.string.picsshowactivity_picshare_uploadinfo, Gravity.LEFT)
                    .setSecondMessage("关注新浪微博@示例应用，与我们互动~", Gravity.CENTER_HORIZONTAL)
                    .setPositiveButton(R.string.picsshowactivity_picshare_uploadnow, new PicsShowUploadConfirmListener(this))
                    .setNegativeButton(R.string.str_cancel, new DismissCheckDialogListener(this))
                    .setCancelable(false)
                    .create().show();
        }
    }

    /**
     * Sends the current picture as a mail attachment; position is passed through to the callback
     * unchanged.
     */
    final void uploadByMail(int position) {
        // The mail body carries the version name, the channel id and the device info; the device
        // info is Base64-encoded with NO_WRAP so it stays on a single line.
        String version = "" + AppUtils.getVersionName();
        String channel = "\nChannel Id = " + AppUtils.getUmengChannel();
        String deviceInfo = "\n" + new String(Base64.encode(PhoneUtil.getDeviceInfo(MainApp.getInstance()).getBytes(), Base64.NO_WRAP));
        String content = new StringBuilder().append("Version:" + version + channel + deviceInfo).append("").toString();
        ArrayList<String> attachments = new ArrayList<>();
        attachments.add(picsList.get(currentPosition).path);
        int drawingType = picsList.get(currentPosition).drawingType;
        // The nested conditionals pick a suffix for drawingType 0, 1 or 2; any other value gives "
        // - ", so a drawingType of 5 gets just " - ".
        String typeSuffix = drawingType != 0 ? drawingType != 1 ? drawingType != 2 ? " - " : " - \u6c34\u58a8" : " - \u7d20\u63cf" : " - \u6c34\u5f69";
        // The progress dialog is shown before sending, so the upload callback is the place where
        // it is expected to be closed.
        AdProgressDialog.showProgress(this, R.string.picsshowactivity_picshare_uploading, false, true, null, null);
        // The subject is the upload title, the type suffix and "-WiFi" or "-NotWiFi" depending on
        // the current network, and the only attachment is the current picture's file.
        MailSender.getInstance().sendMail(new StringBuilder()
                        .append(getString(R.string.picsshowactivity_picshare_uploadtitle_email))
                        .append(typeSuffix)
                        .append(NetworkUtil.isWifi(MainApp.getInstance()) ? "-WiFi" : "-NotWiFi").toString(),
                content, attachments, new UploadCallback(this, position));
    }
    /*******************************************上传 end****************************************/


    @Override
    protected void onResume() {
        super.onResume();
        // Hidden on every resume, since the system can show the navigation bar again while the
        // activity is in the background.
        AppUtils.hideNavigationBar(this);
        // The analytics resume call is paired with the pause call in onPause.
        MobclickAgent.onResume(this);
        // The ad objects are created on the first resume and reused on later ones; onDestroy
        // releases all three.
        if (templateAd == null) {
            templateAd = new TemplateAd();
        }
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd();
        }
        if (bannerAd == null) {
            bannerAd = new BannerAd();
        }
        // Loads a template or banner ad into the ad_template container, with the numeric arguments
        // passed as given to AdHelper.
        AdHelper.showTemplateOrBanner(this, templateAd, bannerAd, (ViewGroup) findViewById(R.id.ad_template),
                22, 0L, 4000L, true);
        //插页广告
        AdHelper.showInterstitialChecked(this, interstitialAd, 75, 2);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Flips between showing and hiding the title and button bars, using the title bar's visibility
     * as the current state. Both directions run a 300 ms fade on the background and bottom bar
     * together with a 300 ms expand or collapse of the title bar to title_height, and set
     * animating so further toggles are ignored meanwhile.
     */
    public void toggleTitleBar() {
        if (animating) {
            return;
        }
        final boolean isHidden = titleLayout.getVisibility() == View.GONE;
        if (isHidden) {
            animating = true;
            // One AlphaAnimation instance drives both views so they fade in step; the views are
            // made visible first so the fade can be seen.
            final AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(300);
            anim.setFillAfter(false);
            anim.setAnimationListener(new ShowBarsOnAnimEnd(this));
            backgroundView.setVisibility(View.VISIBLE);
            backgroundView.startAnimation(anim);
            bottomLayout.setVisibility(View.VISIBLE);
            bottomLayout.startAnimation(anim);
            titleLayout.setVisibility(View.VISIBLE);
            com.obribex.drawing.share.AnimationHelper.expandCollapse(titleLayout, new ExitFullscreenListener(this), (int) (this.getResources().getDimension(R.dimen.title_height)), true, 300);
        } else {
            animating = true;
            // Fades down to 0.1 rather than to 0; with fillAfter false that alpha is not kept once
            // the animation ends.
            final AlphaAnimation anim = new AlphaAnimation(1.0f, 0.1f);
            anim.setDuration(300);
            anim.setFillAfter(false);
            anim.setAnimationListener(new EnterFullscreenListener(this));
            backgroundView.startAnimation(anim);
            bottomLayout.startAnimation(anim);
            com.obribex.drawing.share.AnimationHelper.expandCollapse(titleLayout, new HideOnAnimationEnd(this),
                    (int) (this.getResources().getDimension(R.dimen.title_height)), false, 300);
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String permissions[], int[] grantResults) {
        // Only a denied storage permission counts: a denied READ_PHONE_STATE alone still lets the
        // original action run again.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        ArrayList<String> deniedPermissions = new ArrayList<String>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                    && permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                deniedPermissions.add(permissions[i]);
            }
        }
        if (deniedPermissions.size() > 0) {
            // Any denied storage permission shows a toast and none of the actions is retried.
            Toast.makeText(this, "请开启应用的存储权限", Toast.LENGTH_LONG).show();
        } else {
            Log.e("test", "afterGetPermission");
            // Each request code maps back to the action that made the request, which then checks
            // the permission again and goes on; codes not listed here are ignored.
            switch (requestCode) {
                case 10015:
                    uploadPic();
                    break;
                case 10016:
                    sharePic();
                    break;
                case 10017:
                    confirmDelete();
                    break;
                case 10018:
                    saveToGallery();
                    break;
                case 10019:
                    editWithWaterColor();
                    break;
                case 10020:
                    editWithSketcher();
                    break;
                case 10021:
                    editWithInk();
                    break;
            }
        }
    }

    /**************************************保存start ***************/

    private void saveToGallery() {
        // Uses request code 10018 so a granted permission calls saveToGallery again.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                    10018);
            return;
        }
        // Disk-cached recommend images may not exist yet, so saving waits until the download has
        // written the file.
        if (recommendMode) {
            File f = new File(picsList.get(currentPosition).path);
            if (!f.exists()) {
                AppToast.makeText(this, R.string.picsshowactivity_pic_loading, Toast.LENGTH_LONG, true).show();
                return;
            }
        }

        try {
            File picFile = new File(picsList.get(currentPosition).path);
            DebugLog.logVerbose("", "picFile.getName()" + picFile.getName());
            //保存图片到分享文件夹
            if (recommendMode) {
                BitmapUtil.copyToShareDir(picsList.get(currentPosition).path, ".png");
            } else {
                // The suffix starts at the last dot, so "/dir/1700000000000.jpg" gives ".jpg"; a
                // path with no dot makes substring(-1) throw, which the catch below turns into the
                // failure toast.
                String suffix = picsList.get(currentPosition).path.substring(picsList.get(currentPosition).path.lastIndexOf("."));
                BitmapUtil.copyToShareDir(picsList.get(currentPosition).path, suffix);
            }


            AppToast.makeText(this, R.string.picsshowactivity_picshare_picsave_successl, Toast.LENGTH_LONG, false).show();
        } catch (Exception e) {
            e.printStackTrace();
            AppToast.makeText(this, R.string.picsshowactivity_picshare_picsave_failed, Toast.LENGTH_LONG, true).show();
        }


    }


    /**************************************保存end ***************/


    final void editWithWaterColor() {
        // Uses request code 10019 so a granted permission calls editWithWaterColor again.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                    10019);
            return;
        }
        // The picture is copied to the single edit-background path, overwriting any earlier copy,
        // and that path is passed to the drawing screen as "edit_pic_path". This activity finishes
        // only after the copy and the start succeed; any exception leaves it open and shows the
        // edit error toast.
        try {
            //保存到实践编辑目录
            FileUtil.copyFile(new File(picsList.get(currentPosition).path), new File(DrawingConfig.cropedPracticeEditBgPath));
            Intent intent = new Intent(this, WaterColorDrawingActivity.class);
            intent.putExtra("edit_pic_path", DrawingConfig.cropedPracticeEditBgPath);
            startActivity(intent);
            setResult(resultCode);
            finish();
            if (DebugLog.transitionEnabled) {
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppToast.makeText(this, R.string.picsshowactivity_picshare_editerror, Toast.LENGTH_LONG, true).show();
        }
    }

    /**
     * Same flow as editWithWaterColor, with InkDrawingActivity and request code 10021.
     */
    final void editWithInk() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                    10021);
            return;
        }
        try {
            //保存到实践编辑目录
            FileUtil.copyFile(new File(picsList.get(currentPosition).path), new File(DrawingConfig.cropedPracticeEditBgPath));
            Intent intent = new Intent(this, InkDrawingActivity.class);
            intent.putExtra("edit_pic_path", DrawingConfig.cropedPracticeEditBgPath);
            startActivity(intent);
            setResult(resultCode);
            finish();
            if (DebugLog.transitionEnabled) {
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppToast.makeText(this, R.string.picsshowactivity_picshare_editerror, Toast.LENGTH_LONG, true).show();
        }
    }

    /**
     * Same flow as editWithWaterColor, with SketcherDrawingActivity and request code 10020.
     */
    final void editWithSketcher() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                    10020);
            return;
        }
        try {
            //保存到实践编辑目录
            FileUtil.copyFile(new File(picsList.get(currentPosition).path), new File(DrawingConfig.cropedPracticeEditBgPath));
            Intent intent = new Intent(this, SketcherDrawingActivity.class);
            intent.putExtra("edit_pic_path", DrawingConfig.cropedPracticeEditBgPath);
            startActivity(intent);
            setResult(resultCode);
            finish();
            if (DebugLog.transitionEnabled) {
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppToast.makeText(this, R.string.picsshowactivity_picshare_editerror, Toast.LENGTH_LONG, true).show();
        }
    }

    /**
     * With async set, it only shows a progress dialog and hands recommendList and callback to
     * LoadPicsRunnable on the thread pool. Without async it rebuilds picsList synchronously for
     * the current mode: recommend mode from a query string, local-drawing mode from three drawing
     * directories, and the default mode from picPath.
     */
    final void loadPics(boolean async, LoadCallback callback, ArrayList<String[]> recommendList) {
        if (async) {
            AdProgressDialog.showProgress(this, "", false, false, null, null);
            ThreadPoolManager.getInstance().execute(new LoadPicsRunnable(this, recommendList, callback));
        } else {
            if (recommendMode) {
                // The urls arrive as one string separated by '|'; split takes a regular
                // expression, so the pipe has to be escaped. "a|b" gives two pictures.
                String urls = UrlConfigChecker.getInstance().getUrlsQuery();
                picsList = new ArrayList<>();
                String[] urlArray = urls.split("\\|");
                for (int i = 0; i < urlArray.length; i++) {
                    String url = urlArray[i];
                    PicInfo info = new PicInfo();
                    info.uploaded = true;
                    // Each recommend picture's path is the image loader's disk cache file for its
                    // url, which may not exist yet; the share and save paths check for that file
                    // before using it.
                    info.path = ImageLoader.getInstance().getDiscCache().get(url).getAbsolutePath();
                    info.url = url;
                    info.picType = PicInfo.TYPE_RECOMMEND;
                    picsList.add(info);
                }
            } else if (localDrawingMode) {
                picsList = new ArrayList<>();
                // A directory that is missing or cannot be read makes listFiles return null, and
                // that directory is then skipped.
                File[] waterColorFiles = new File(DrawingConfig.practiceDir).listFiles();
                if (waterColorFiles != null) {
                    for (File file : waterColorFiles) {
                        String name = file.getName();
                        if (name.endsWith(".png") || name.endsWith(".jpg")) {
                            try {
                                PicInfo info = new PicInfo();
                                // 文件名即时间戳
                                info.timestamp = Long.parseLong(name.replace(name.substring(name.lastIndexOf(".")), ""));
                                info.path = file.getAbsolutePath();
                                // drawingType comes from the directory being scanned: 0 here, 1
                                // for the sketcher directory and 2 for the ink directory.
                                info.drawingType = 0;
                                info.url = "file://" + file.getAbsolutePath();
                                // 数值较小的文件名为内置图片
                                if (info.timestamp > 2000000L) {
                                    info.picType = PicInfo.TYPE_UPLOAD;
                                    // 存在同名的隐藏标记文件表示已上传
                                    if (!new File(DrawingConfig.practiceDir + "/." + info.timestamp).exists()) {
                                        info.uploaded = false;
                                    } else {
                                        info.uploaded = true;
                                    }
                                } else {
                                    info.picType = PicInfo.TYPE_INNER;
                                }
                                picsList.add(info);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Scanned with the same rules as the practice directory, using this directory for
                // the uploaded marker.
                File[] sketcherFiles = new File(DrawingConfig.sketcherDir).listFiles();
                if (sketcherFiles != null) {
                    for (File file : sketcherFiles) {
                        String name = file.getName();
                        if (name.endsWith(".png") || name.endsWith(".jpg")) {
                            try {
                                PicInfo info = new PicInfo();
                                info.timestamp = Long.parseLong(name.replace(name.substring(name.lastIndexOf(".")), ""));
                                info.path = file.getAbsolutePath();
                                info.drawingType = 1;
                                info.url = "file://" + file.getAbsolutePath();
                                if (info.timestamp > 2000000L) {
                                    info.picType = PicInfo.TYPE_UPLOAD;
                                    if (!new File(DrawingConfig.sketcherDir + "/." + info.timestamp).exists()) {
                                        info.uploaded = false;
                                    } else {
                                        info.uploaded = true;
                                    }
                                } else {
                                    info.picType = PicInfo.TYPE_INNER;
                                }
                                picsList.add(info);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Scanned with the same rules again, with drawingType 2 and markers checked under
                // the ink directory.
                File[] inkFiles = new File(DrawingConfig.inkDir).listFiles();
                if (inkFiles != null) {
                    for (File file : inkFiles) {
                        String name = file.getName();
                        if (name.endsWith(".png") || name.endsWith(".jpg")) {
                            try {
                                PicInfo info = new PicInfo();
                                info.timestamp = Long.parseLong(name.replace(name.substring(name.lastIndexOf(".")), ""));
                                info.path = file.getAbsolutePath();
                                info.drawingType = 2;
                                info.url = "file://" + file.getAbsolutePath();
                                if (info.timestamp > 2000000L) {
                                    info.picType = PicInfo.TYPE_UPLOAD;
                                    if (!new File(DrawingConfig.inkDir + "/." + info.timestamp).exists()) {
                                        info.uploaded = false;
                                    } else {
                                        info.uploaded = true;
                                    }
                                } else {
                                    info.picType = PicInfo.TYPE_INNER;
                                }
                                picsList.add(info);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // The three directories are merged first and then sorted with
                // ModifiedTimeDescComparator; if sorting throws, the list keeps the order
                // practice, sketcher, ink.
                try {
                    Collections.sort(picsList, new ModifiedTimeDescComparator(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                picsList = new ArrayList<>();
                File[] files = new File(picPath).listFiles();
                if (files != null) {
                    // Files are sorted with FileComparator before filtering, so the pager keeps
                    // that order for the .png and .jpg files that survive.
                    Arrays.sort(files, new FileComparator(false, 0));
                    for (File file : files) {
                        String name = file.getName();
                        if (name.endsWith(".png") || name.endsWith(".jpg")) {
                            try {
                                PicInfo info = new PicInfo();
                                info.timestamp = Long.parseLong(name.replace(name.substring(name.lastIndexOf(".")), ""));
                                info.path = file.getAbsolutePath();
                                info.drawingType = 0;
                                info.url = "file://" + file.getAbsolutePath();
                                // Only paths containing "practice" get the inner or uploadable
                                // split, with the marker always checked under practiceDir; every
                                // other file becomes a practice picture, which the share code
                                // treats on its own.
                                if (info.path.contains("practice")) {
                                    if (info.timestamp > 2000000L) {
                                        info.picType = PicInfo.TYPE_UPLOAD;
                                        if (!new File(DrawingConfig.practiceDir + "/." + info.timestamp).exists()) {
                                            info.uploaded = false;
                                        } else {
                                            info.uploaded = true;
                                        }
                                    } else {
                                        info.picType = PicInfo.TYPE_INNER;
                                    }
                                } else {
                                    info.picType = PicInfo.TYPE_PRACTICE;
                                }
                                picsList.add(info);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }

    private void reset() {}


    /**
     * A FragmentStatePagerAdapter keeps only nearby page fragments and saves the state of the
     * rest. It keeps the list reference it was built with, so a later reassignment of picsList
     * does not reach it until setupPager builds a new adapter.
     */
    class PicsPagerAdapter extends FragmentStatePagerAdapter {

        private ArrayList<PicInfo> pics;

        public PicsPagerAdapter(FragmentManager fm, ArrayList<PicInfo> pics) {
            super(fm);
            this.pics = pics;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return pics.size();
        }

        /**
         * Each page fragment receives only the picture's url; the local path and type stay with
         * the activity.
         */
        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            args.putString("url", pics.get(position).url);
            PicsItemFragment fragment = new PicsItemFragment();
            fragment.setArguments(args);
            return fragment;
        }


        /**
         * Returning POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged
         * instead of reusing fragments at their old positions.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * Inner, non-static class, so each instance is tied to an activity instance. picType takes one
     * of the TYPE_ constants below; drawingType 0, 1 and 2 mark the three drawing directories;
     * timestamp is parsed from the file name and stays null for recommend pictures.
     */
    public class PicInfo {
        public static final int TYPE_UPLOAD = 1;
        public static final int TYPE_PRACTICE = 2;
        public static final int TYPE_RECOMMEND = 3;
        public static final int TYPE_INNER = 4;
        public String path;
        public Long timestamp;
        public int drawingType;
        public String url;
        public int picType;
        boolean uploaded;


    }

    /**
     * Implemented by the per-mode actions that onCreate passes to loadPics.
     */
    interface LoadCallback {
        void onLoaded();
    }


}
