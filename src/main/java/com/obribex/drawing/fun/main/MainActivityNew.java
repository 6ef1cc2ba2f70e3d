/*
 * Hosts the app's main screen: a pager of four fragments (OfficialFragment, DrawingListFragment,
 * PracticeFragment, MineFragment) chosen by a bottom tab bar, plus the banner, interstitial, index
 * and reward-video ads around it. Tab taps and swipes go through selectTab and the page listener
 * into updateTabColors and toggleBanners. Vertical drags that dispatchTouchEvent feeds to the
 * gesture detector slide the bottom and top banners in or out. Each resume consumes static pending
 * flags, rereads remote ad settings and may show an index ad dialog or an interstitial. Permission
 * results are routed by request code to tab switches or activity launches, and a receiver
 * registered in onCreate and unregistered in onDestroy reloads the practice page.
 */
package com.obribex.drawing.fun.main;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.RewardVideoAd;
import com.umeng.analytics.MobclickAgent;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.LoadingActivity;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.NaviActivity;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.IndexAd;
import com.obribex.drawing.fun.ink.InkDrawingActivity;
import com.obribex.drawing.fun.sketcher.SketcherDrawingActivity;
import com.obribex.drawing.fun.teachstudy.DrawnHistoryActivity;
import com.obribex.drawing.fun.teachstudy.local.LocalCurseActivity;
import com.obribex.drawing.fun.watercolor.WaterColorDrawingActivity;
import com.obribex.drawing.share.NicePicManager;
import com.obribex.drawing.share.RemoteConfig;
import com.obribex.drawing.share.ShareHelper;
import com.obribex.drawing.share.UnlockChecker;
import com.obribex.drawing.pushmessage.LogicPushOperas;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.FileNameChecker;
import com.obribex.drawing.util.NetworkUtil;
import com.obribex.drawing.util.PhoneUtil;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.view.AdDialog;
import com.obribex.drawing.view.AdHelper;
import com.obribex.drawing.view.AnimatedDialog;
import com.obribex.drawing.view.AppToast;
import com.obribex.drawing.view.BaiduAdView;
import com.obribex.drawing.view.CompatViewPager;
import com.obribex.drawing.view.CustomAlertDialog;
import com.obribex.drawing.view.ExitDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivityNew extends FragmentActivity implements View.OnClickListener, GestureDetector.OnGestureListener {

    /**
     * Broadcast action matched by RefreshReceiver; receiving it reloads the practice list on page
     * 2 without switching to that page.
     */
    public final static String ACTION_REFRESH_PRACTICE_LIST = "com.obribex.drawing.action.refreshpraicticelist";
    /**
     * Tab indices equal positions in mFragments, which onClick and onRequestPermissionsResult cast
     * by position: 0 OfficialFragment, 1 DrawingListFragment, 2 PracticeFragment, 3 MineFragment.
     */
    public static final int TAB_CIRCLE = 2;
    public static final int TAB_CREATE = 1;
    public final static int REQUEST_PERMISSION_DEFAULT = 21;
    public static final int TAB_CURSE = 0;
    public static final String EXTRA_SHOW_ITEM = "show_item";
    /**
     * Static one-shot requests that refreshOnResume reads and clears. pendingCreateTab opens page
     * 1. pendingRefresh or pendingSmoothScroll reload page 2, and pendingSmoothScroll also asks it
     * to scroll to top. pendingInterstitial asks AdHelper for an interstitial when
     * shouldShowInsertAd(1) allows it.
     */
    public static boolean pendingCreateTab = false;
    public static boolean pendingRefresh = false;
    public static boolean pendingInterstitial = false;
    public static boolean pendingSmoothScroll = false;
    public static final int TAB_MINE = 3;
    RewardVideoAd drawRewardAd;
    RewardVideoAd studyRewardAd;
    BaiduAdView mainBannerAd;
    BaiduAdView topBannerAd;
    private RefreshReceiver refreshReceiver;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private IndexAd indexAd;
    private InterstitialAd interstitialAd;
    private FragmentPagerAdapter pagerAdapter;
    private FrameLayout createTabLayout;
    private ImageView createTabIcon;
    private TextView createTabLabel;
    private LinearLayout curseTabLayout;
    private ImageView curseTabIcon;
    private TextView curseTabLabel;
    private LinearLayout circleTabLayout;
    private ImageView circleTabIcon;
    private TextView circleTabLabel;
    private RelativeLayout addTabLayout;
    private LinearLayout mineTabLayout;
    private ImageView mineTabIcon;
    private TextView mineTabLabel;
    private GestureDetector gestureDetector;
    /**
     * Last vertical drag distance at which onScroll acted; it is reset to 0 on each touch down,
     * touch up and fling, so every gesture starts from 0.
     */
    private float previousDistanceY = 0f;
    /**
     * Minimum change in drag distance, in pixels, before onScroll toggles the banners again.
     */
    private final int scrollThreshold = 30;
    private boolean adFlag;
    /**
     * Mirrors RemoteConfig.shouldShowAd(); it gates scroll-driven banner toggling and is passed to
     * the exit dialog as its show-exit flag.
     */
    public boolean autoHideEnabled;
    /**
     * Loaded flags for the two reward ads; the ready checks and both show methods require them to
     * be true.
     */
    boolean drawAdLoaded, studyAdLoaded;
    /**
     * Once true, showPermissionDialog returns at once; nothing in this class sets it back to
     * false.
     */
    boolean permissionDialogShown;
    /**
     * When true, toggleBanners and the scroll-state handler start no banner animation; this class
     * only reads it.
     */
    boolean animationBlocked = false;
    /**
     * Mirrors RemoteConfig.isAdSupported(). On page 0 banners appear only when it is true; the
     * other pages ignore it.
     */
    boolean bannerEnabled;
    /**
     * Filled once in initViews in tab order; callers index it directly, so the order must stay as
     * initViews adds it.
     */
    List<Fragment> mFragments = new ArrayList<Fragment>();
    RewardVideoAd.RewardVideoInteractionListener drawAdListener;
    RewardVideoAd.RewardVideoInteractionListener studyAdListener;
    private AnimatedDialog permissionDialog;
    protected CompatViewPager viewPager;
    boolean pendingAdFlag;
    boolean pendingAdExtra;

    /**
     * Builds the page-change listener and both reward interaction listeners before onCreate runs,
     * so they exist when initViews and the show methods use them.
     */
    public MainActivityNew() {
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                DebugLog.logVerbose("", "onPageSelected=" + pos);
                // Every page change, from a swipe or from setCurrentItem, recolors the tabs and
                // asks for the bottom banner to appear.
                updateTabColors(pos);
                toggleBanners(true);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Acts only on SETTLING. It checks the bottom banner's state (not shown, not reporting
            // isLoaded, clickable) and the remote top-banner setting before showing the top one.
            @Override
            public void onPageScrollStateChanged(int state) {
                // The top banner can appear as a swipe between pages settles. As in
                // toggleBanners, tab 0 also requires bannerEnabled.
                if (!animationBlocked && !mainBannerAd.isLoaded() && mainBannerAd.clickable && state == ViewPager.SCROLL_STATE_SETTLING
                        && !mainBannerAd.isShown() && RemoteConfig.isBannerMainTop()) {
                    if (viewPager.getCurrentItem() == 0) {
                        if (bannerEnabled) showBannerFromTop(topBannerAd, 1);
                    } else {
                        showBannerFromTop(topBannerAd, 1);
                    }
                }
            }
        };
        drawAdListener = new MainRewardInteractionListener(this);
        studyAdListener = new MainStudyRewardInteractionListener(this);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Does not call super, so no instance state is saved
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event before normal dispatch. Its result is ignored, so child
        // views still receive every touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_UP) {
            previousDistanceY = 0;
        }
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.logVerbose("", "MainActivityNew         onActivityResult");
    }

    @Override
    public void onBackPressed() {

        // Back never finishes the activity directly; leaving goes through the exit dialog's
        // positive button.
        showExitDialog();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The add tab is not a pager page; it opens the unlock menu and starts loading the
            // draw reward ad in the same tap.
            case R.id.layout_main_tab_add:
                UnlockChecker.showMenu(this);
                loadDrawRewardAd();
                break;
            case R.id.layout_main_tab_circle:
                // Tapping the current tab scrolls its list to top. Switching to page 2 first needs
                // write-storage permission, requested with phone state under code 10001;
                // onRequestPermissionsResult turns a grant into selectTab(2) plus a practice
                // reload.
                if (viewPager.getCurrentItem() == 2) {
                    ((PracticeFragment) mFragments.get(2)).scrollToTop();
                } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 10001);
                } else {
                    selectTab(2);
                }

                break;
            case R.id.layout_main_tab_create:
                ((DrawingListFragment) mFragments.get(1)).showFollowDialog();
                // showFollowDialog runs on every tap of this tab, before the scroll-or-switch
                // choice.
                if (viewPager.getCurrentItem() == 1) {
                    ((DrawingListFragment) mFragments.get(1)).scrollToTop();
                } else {
                    selectTab(1);
                }

                break;
            case R.id.layout_main_tab_curse:
                if (viewPager.getCurrentItem() == 0) {
                    ((OfficialFragment) mFragments.get(0)).scrollToTop();
                } else {
                    selectTab(0);
                }

                break;
            case R.id.layout_main_tab_mine:
                // Tapping the profile tab while it is already selected does nothing.
                if (viewPager.getCurrentItem() == 3) {
                } else {
                    selectTab(3);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main_new);
        autoHideEnabled = RemoteConfig.shouldShowAd();
        ActivityStack.pushActivity(this);
        // The activity itself is the gesture listener; dispatchTouchEvent uses this detector, so
        // it must exist before the first touch arrives.
        gestureDetector = new GestureDetector(this);
        if (DrawingPrefs.newInstance().shouldShowNavi()) {
            startActivity(new Intent(this, NaviActivity.class));
        }

        // MainInitRunnable runs one second after creation, on the main thread that created this
        // Handler.
        new Handler().postDelayed(new MainInitRunnable(this), 1000);
        FileNameChecker.initPaintings();


        // The starting page comes from EXTRA_SHOW_ITEM when present, else page 0; the value is not
        // range-checked here.
        initViews(getIntent().getExtras() != null && getIntent().getExtras().containsKey(EXTRA_SHOW_ITEM) ? getIntent().getExtras().getInt(EXTRA_SHOW_ITEM) : 0);
        NicePicManager.getInstance().checkRemoteConfig();

        LogicPushOperas.getInstance().registAlias(MainApp.getInstance(), PhoneUtil.getDeviceId2(MainApp.getInstance()), true);

        DebugLog.logError("", System.currentTimeMillis() + "  device id=" + PhoneUtil.getDeviceId2(MainApp.getInstance()));
        // Registered here and unregistered at the start of onDestroy, so refresh broadcasts arrive
        // only while the activity exists.
        refreshReceiver = new RefreshReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_REFRESH_PRACTICE_LIST);
        this.registerReceiver(refreshReceiver, filter);
        // Only the study reward ad is preloaded at creation; the draw reward ad loads when the add
        // tab is tapped.
        loadStudyRewardAd();
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered before super.onDestroy runs.
        if (refreshReceiver != null) unregisterReceiver(refreshReceiver);
        super.onDestroy();
        ActivityStack.removeActivity(this);
        // These releases share one try block. If releasing the bottom banner throws, the top
        // banner and both reward ads are skipped, but the interstitial below is still destroyed.
        try {
            mainBannerAd.release();
            topBannerAd.release();
            if (studyRewardAd != null) studyRewardAd.recycle();
            if (drawRewardAd != null) drawRewardAd.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdHelper.destroyAds(interstitialAd, null, null);

    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning false from these detector callbacks consumes nothing; only onScroll does real
        // work.
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A fling ends the drag, so the next scroll measures from 0 again.
        previousDistanceY = 0;
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume for session analytics.
        MobclickAgent.onPause(MainActivityNew.this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a denied WRITE_EXTERNAL_STORAGE blocks the action; a denied READ_PHONE_STATE from
        // the same request is ignored. Empty result arrays leave the list empty and take the
        // success branch.
        List permissionsList = new ArrayList();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED && permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                permissionsList.add(permissions[i]);
        }
        if (permissionsList.size() <= 0) {
            Log.e("test", "afterGetPermission");
            // Each request code maps to the action that waited for storage access. Code 10001
            // comes from onClick; this class requests none of the others.
            switch (requestCode) {
                case 10001:
                    // loadPractices(true) matches the scrollToTop argument that refreshCircleTab
                    // passes to the same method.
                    selectTab(2);
                    ((PracticeFragment) mFragments.get(2)).loadPractices(true);
                    break;
                case 10002:
                    selectTab(3);
                    break;
                case 10003:
                    startActivity(new Intent(this, WaterColorDrawingActivity.class));
                    if (DebugLog.transitionEnabled) overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                    break;
                case 10004:
                    startActivity(new Intent(this, SketcherDrawingActivity.class));
                    if (DebugLog.transitionEnabled) overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                    break;
                case 10005:
                    startActivity(new Intent(this, InkDrawingActivity.class));
                    if (DebugLog.transitionEnabled) overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                    break;
                case 10006:
                    Intent intent = new Intent(this, DrawnHistoryActivity.class);
                    intent.putExtra("show_official", "true");
                    startActivity(intent);
                    if (DebugLog.transitionEnabled)
                        overridePendingTransition(R.anim.right_in, R.anim.alpha_out);
                    break;
                case 10007:
                    startActivity(new Intent(this, LocalCurseActivity.class));
                    if (DebugLog.transitionEnabled) {
                        overridePendingTransition(R.anim.left_in, R.anim.alpha_out);
                    }
                    break;
                case 10022:
                    ShareHelper.getInstance().shareApp(this, 0, null);
                    break;
            }
        } else {
            // Any denied storage permission shows the settings explanation dialog, at most once
            // per activity instance.
            showPermissionDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The navigation bar is hidden again on each resume.
        AppUtils.hideNavigationBar(this);
        DebugLog.logError("", "Main" + "  onResume");
        MobclickAgent.onResume(MainActivityNew.this);
        refreshOnResume();
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        try {
            // Positive when the finger has moved up since the gesture began. Example: prev 0 and
            // now 45 give a change of 45 > 30 upward, so toggleBanners(false) runs and prev
            // becomes 45. Now 60 changes by only 15 and is ignored. Now 10 changes by -35, so the
            // bottom banner is shown.
            float nowDistanceY = e1.getY() - e2.getY();
            DebugLog.logVerbose("--", "preDistenceY=" + previousDistanceY + "  nowDistence=" + nowDistanceY);
            if (Math.abs(nowDistanceY - previousDistanceY) - scrollThreshold > 0) {
                if (nowDistanceY - previousDistanceY > 0) {//hide the bottom banner

                    if (autoHideEnabled)
                        toggleBanners(false);

                } else {//show the bottom banner
                    if (autoHideEnabled) {

                        // On page 0 the bottom banner also needs bannerEnabled, the same rule that
                        // toggleBanners and the page listener apply.
                        if (viewPager.getCurrentItem() == 0) {
                            if (bannerEnabled)
                                toggleBanners(true);

                        } else {
                            toggleBanners(true);
                        }
                    }
                }
                // Updated only when the threshold is crossed, so small moves add up until the
                // total change from the last action exceeds 30 pixels.
                previousDistanceY = nowDistanceY;
            }

        } catch (Exception e) {
            // Any exception is printed and swallowed; the method still returns false.
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * Rereads both remote flags on every call, and schedules a banner show only when both are
     * true.
     */
    private void refreshAdFlags() {

        autoHideEnabled = RemoteConfig.shouldShowAd();
        bannerEnabled = RemoteConfig.isAdSupported();
        if (autoHideEnabled && bannerEnabled) {
            scheduleBannerShow();
        }
    }

    private void scheduleBannerShow() {
        // MainRefreshTask runs 200 ms later on the thread that created this Handler, the main
        // thread when called from lifecycle or tab code.
        new Handler().postDelayed(new MainRefreshTask(this), 200);
    }


    private void showPrivacyDialog() {
        // Shown only while the preference says the privacy terms are not yet accepted; both button
        // listeners receive this activity.
        if (!DrawingPrefs.newInstance().isUserPp1()) {
            new CustomAlertDialog.CustomAlertDialogBuilder(this)
                    .setPositiveButtonText("同意", new PrivacyAgreeListener(this))
                    .setNegativeButton("不同意并退出APP>>", new PrivacyDisagreeListener(this))
                    .create().show();
        }
    }

    private void showPermissionDialog() {
        if (permissionDialogShown) {
            return;
        }
        permissionDialogShown = true;
        // Built once and reused. Back, outside touches and keys cannot close it, so only its two
        // buttons do.
        if (permissionDialog == null) {
            permissionDialog = new AnimatedDialog.Builder(this).setTitle("权限说明").setMessage("全民学画画需要您授予存储权限，才可以下载、展示和保存绘画，请您在权限管理设置允许。", Gravity.LEFT).setPositiveButton("去设置", new OpenSettingsListener(this)).setNegativeButton("取消", new MainCancelListener(this)).setCancelable(false).setKeyListenerEnabled(false).create();
        }
        permissionDialog.show();
    }

    private void selectTab(int index) {
        viewPager.setCurrentItem(index, false);
    }

    private void showExitDialog() {
        String uri = null;
        // A preview image is searched for only when the nice-pic count exceeds 2. The first file
        // in nicePicsDir that NicePicManager accepts is used; uri stays null if none passes or the
        // folder is missing.
        int nicePicCount = DrawingPrefs.newInstance().getNicePic();
        if (nicePicCount > 2) {
            File dir = new File(DrawingConfig.nicePicsDir);
            if (dir.exists()) {
                File[] files = dir.listFiles();
                if (files != null && files.length > 0)
                    for (File f : files) {
                        if (NicePicManager.getInstance().isValidFile(f.getAbsolutePath())) {
                            uri = f.getAbsolutePath();
                            break;
                        }
                    }

            }
            if (uri == null) {
                DebugLog.logError("", "校验失败");
            }
        }
        // setShowExit receives autoHideEnabled, the remote shouldShowAd value. The dialog cannot
        // be cancelled, so one of its two buttons must be used.
        ExitDialog dialog = new ExitDialog.Builder(this).setBitmapPath(uri).setPositiveButton(R.string.mainactivty_exit, new ExitAppListener(this)).setNegativeButton(R.string.str_cancel, new DismissDialogListener(this)).setShowExit(autoHideEnabled).setCancelable(false).create();
        dialog.show();

    }

    private void refreshOnResume() {
        // Either flag leads to one reload of page 2 that switches to it; pendingSmoothScroll alone
        // decides scrollToTop. Both flags are cleared, so the next resume does not repeat the
        // reload.
        if (pendingRefresh || pendingSmoothScroll) {
            refreshCircleTab(pendingSmoothScroll, true);
            pendingRefresh = false;
            pendingSmoothScroll = false;
        }
        if (pendingCreateTab) {
            pendingCreateTab = false;
            viewPager.setCurrentItem(1, false);
        }

        refreshAdFlags();
        updateSubjectVisibility();
        // MainFirstFragmentRunnable runs 200 ms after resume, after the ad flags and subject
        // visibility are updated.
        new Handler().postDelayed(new MainFirstFragmentRunnable(this), 200);


        if (NetworkUtil.isNetworkAvailable(MainApp.getInstance())) {


            // Fetched again on every resume with network, so an index ad whose shouldShow stays
            // true appears on each resume.
            indexAd = null;
            indexAd = RemoteConfig.getIndexAd();
            if (indexAd != null && indexAd.shouldShow()) {

                new AdDialog.AdDialogBuilder(this).setAd(indexAd).setCancelable(false).create().show();
            }
        }
        // pendingInterstitial is cleared only when shouldShowInsertAd(1) is true; otherwise it
        // stays set for a later resume.
        if (pendingInterstitial && RemoteConfig.shouldShowInsertAd(1)) {
            pendingInterstitial = false;
            // The interstitial object is created once and reused; onDestroy hands it to
            // AdHelper.destroyAds.
            if (interstitialAd == null) {
                interstitialAd = new InterstitialAd();
            }
            AdHelper.showInterstitialChecked(this, interstitialAd, 74, 1);
        }
    }

    public void loadStudyRewardAd() {
        // Nothing loads while the app is disabled or offline, and studyAdLoaded keeps its current
        // value.
        if (!MainApp.getInstance().enabled) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(MainApp.getInstance())) {
            return;
        }
        try {

            // Created once and reused for each load; the load listener receives this activity, and
            // the ad id comes from RemoteConfig with index 10.
            if (studyRewardAd == null) {
                studyRewardAd = new RewardVideoAd();
            }
            studyRewardAd.loadAd(RemoteConfig.getXiaomiAdId(10), new MainStudyRewardLoadListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public boolean isStudyRewardReady() {
        // Ready only when remote config selects video ad type 2, the ad object exists and its
        // loaded flag is set.
        return RemoteConfig.getVideoAdType() == 2 && studyRewardAd != null && studyAdLoaded;
    }

    public boolean isCircleTabReady() {
        // Returns false instead of throwing if page 2 is not a PracticeFragment or mFragments is
        // still empty.
        boolean result = false;
        try {
            result = ((PracticeFragment) mFragments.get(2)).isLoaded();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean isDrawRewardReady() {
        return RemoteConfig.getVideoAdType() == 2 && drawRewardAd != null && drawAdLoaded;
    }

    // Called when the study video ad cannot be shown
    void showStudyAdFallback() {
        try {
            // runOnUiThread runs the runnable at once when already on the main thread; otherwise
            // it posts it.
            runOnUiThread(new MainStudyRewardRunnable(this));


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    final void runRewardUiTask() {
        try {
            // Posts MainDismissDialogRunnable to the UI thread; a failure is printed, not thrown.
            runOnUiThread(new MainDismissDialogRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Called when the draw video ad cannot be shown
    void showDrawAdFallback() {
        try {
            runOnUiThread(new MainShowVideoLoadingRunnable(this));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadDrawRewardAd() {
        if (!MainApp.getInstance().enabled) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(MainApp.getInstance())) {
            return;
        }


        try {
            // Uses the remote ad id for index 9, separate from the study ad's 10, with its own
            // load listener.
            if (drawRewardAd == null) {
                drawRewardAd = new RewardVideoAd();
            }
            drawRewardAd.loadAd(RemoteConfig.getXiaomiAdId(9), new MainRewardLoadListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true only after showAd is called. Every other case returns false, including a thrown
     * exception; the not-loaded and missing-object cases also run showStudyAdFallback.
     */
    public boolean showStudyRewardAd() {
        if (!MainApp.getInstance().enabled) {
            return false;
        }
        try {
            if (this.studyAdLoaded) {
                if (studyRewardAd != null) {
                    studyRewardAd.showAd(this, studyAdListener);
                    return true;
                } else {
                    DebugLog.logError("AD_Study_Video", "此条广告已经展示过，请再次请求广告后进行广告展示！");
                    showStudyAdFallback();
                }
            } else {
                DebugLog.logError("AD_Study_Video", "成功加载广告后再进行广告展示！");
                showStudyAdFallback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Same flow as showStudyRewardAd, but for the draw ad, its interaction listener and
     * showDrawAdFallback.
     */
    public boolean showDrawRewardAd() {
        if (!MainApp.getInstance().enabled) {
            return false;
        }
        try {
            if (this.drawAdLoaded) {
                if (drawRewardAd != null) {
                    drawRewardAd.showAd(this, drawAdListener);

                    return true;
                } else {
                    DebugLog.logError("AD_DEMO_Video", "此条广告已经展示过，请再次请求广告后进行广告展示！");
                    showDrawAdFallback();
                }
            } else {
                DebugLog.logError("AD_DEMO_Video", "成功加载广告后再进行广告展示！");
                showDrawAdFallback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The bottom and top hide animations use different listener classes. These methods do not
     * change visibility themselves, so the view stays visible until its listener acts.
     */
    private void hideBannerToBottom(BaiduAdView bannerAdView, int height) {

        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.adview_disappear_to_bottom);

        fadeOut.setAnimationListener(new AdHideSimpleAnimationListener(this, bannerAdView, height));
        bannerAdView.startAnimation(fadeOut);
    }

    private void hideBannerToTop(BaiduAdView bannerAdView, int height) {

        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.adview_disappear_to_top);

        fadeOut.setAnimationListener(new AdHideAnimationListener(this, bannerAdView, height));
        bannerAdView.startAnimation(fadeOut);

    }

    /**
     * Must run after setContentView, since every lookup here reads the inflated layout.
     */
    private void initViews(int itemIndex) {
        mainBannerAd = (BaiduAdView) findViewById(R.id.adview_main);
        topBannerAd = (BaiduAdView) findViewById(R.id.adview_main_top);
        viewPager = (CompatViewPager) findViewById(R.id.viewpager_message);
        viewPager.setViewTouchMode(true);
        // With four pages, a limit of 3 keeps every page in range of any other, so the pager never
        // destroys a fragment's view when pages change.
        viewPager.setOffscreenPageLimit(3);

        curseTabLayout = (LinearLayout) findViewById(R.id.layout_main_tab_curse);
        curseTabIcon = (ImageView) findViewById(R.id.img_main_tab_curse);
        curseTabLabel = (TextView) findViewById(R.id.text_main_tab_curse);
        circleTabLayout = (LinearLayout) findViewById(R.id.layout_main_tab_circle);
        circleTabIcon = (ImageView) findViewById(R.id.img_main_tab_circle);
        circleTabLabel = (TextView) findViewById(R.id.text_main_tab_circle);
        addTabLayout = (RelativeLayout) findViewById(R.id.layout_main_tab_add);

        createTabLayout = (FrameLayout) findViewById(R.id.layout_main_tab_create);
        createTabIcon = (ImageView) findViewById(R.id.img_main_tab_create);
        createTabLabel = (TextView) findViewById(R.id.text_main_tab_create);
        mineTabLayout = (LinearLayout) findViewById(R.id.layout_main_tab_mine);
        mineTabIcon = (ImageView) findViewById(R.id.img_main_tab_mine);
        mineTabLabel = (TextView) findViewById(R.id.text_main_tab_mine);

        mineTabLayout.setOnClickListener(this);
        createTabLayout.setOnClickListener(this);
        addTabLayout.setOnClickListener(this);
        curseTabLayout.setOnClickListener(this);
        circleTabLayout.setOnClickListener(this);

        // Fragments are added in tab-index order. The adapter receives this activity, and onClick
        // casts mFragments entries by these positions.
        OfficialFragment fragment0 = new OfficialFragment();
        DrawingListFragment fragment1 = new DrawingListFragment();
        PracticeFragment fragment2 = new PracticeFragment();
        MineFragment fragment3 = new MineFragment();

        mFragments.add(fragment0);
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mFragments.add(fragment3);

        pagerAdapter = new MainFragmentPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(pageChangeListener);
        // setCurrentItem fires onPageSelected only when the page actually changes, so for a start
        // index of 0 updateTabColors must be called directly.
        viewPager.setCurrentItem(itemIndex, false);
        updateTabColors(itemIndex);
    }

    private void showBannerFromTop(BaiduAdView bannerAdView, int height) {

        // The view is made visible and expanded before the slide-in starts; the listener receives
        // the same view and height for when the animation ends.
        bannerAdView.setVisibility(View.VISIBLE);
        bannerAdView.setExpanded(true, true, height, false, true);
        Animation topAnimation = AnimationUtils.loadAnimation(this, R.anim.adview_appear_from_top);

        topAnimation.setAnimationListener(new AdShowAnimationListener(this, bannerAdView, height));
        bannerAdView.startAnimation(topAnimation);
    }

    private void showBannerFromBottom(BaiduAdView bannerAdView, int height) {
        bannerAdView.setVisibility(View.VISIBLE);
        bannerAdView.onBannerShown(true, true, height, false);
        Animation bottomAnimation = AnimationUtils.loadAnimation(this, R.anim.adview_appear_from_bottom);

        bottomAnimation.setAnimationListener(new AdShowSimpleAnimationListener(this, bannerAdView, height));
        bannerAdView.startAnimation(bottomAnimation);
    }

    /**
     * isUp true shows the bottom banner and hides the top one; false does the opposite. The bottom
     * banner is shown only when it is not shown, not reporting isLoaded and clickable; on page 0
     * it also needs bannerEnabled. Example: an upward drag on page 1 calls toggleBanners(false),
     * which may slide the top banner in and the bottom one out.
     */
    void toggleBanners(boolean isUp) {
        if (animationBlocked) {
            return;
        }
        if (isUp) {
            if (!mainBannerAd.isShown() && !animationBlocked && !mainBannerAd.isLoaded() && mainBannerAd.clickable) {

                if (viewPager.getCurrentItem() == 0) {
                    if (bannerEnabled)
                        showBannerFromBottom(mainBannerAd, 10);

                } else {
                    showBannerFromBottom(mainBannerAd, 10);
                }
            }
            // The top banner is hidden when it is shown and either has a height above 0 or is
            // clickable.
            if ((topBannerAd.getHeight() > 0 || topBannerAd.clickable) && topBannerAd.isShown() && !animationBlocked) {
                hideBannerToTop(topBannerAd, 1);
            }
        } else {//hide bottom show top

            // The top-banner condition reads the bottom banner's clickable flag and also needs the
            // remote top-banner setting.
            if (!topBannerAd.isShown() && !animationBlocked && !topBannerAd.isLoaded() &&
                    mainBannerAd.clickable && RemoteConfig.isBannerMainTop()) {
                if (viewPager.getCurrentItem() == 0) {
                    if (bannerEnabled)
                        showBannerFromTop(topBannerAd, 1);

                } else {
                    showBannerFromTop(topBannerAd, 1);
                }
            }
            if ((mainBannerAd.getHeight() > 0 || mainBannerAd.clickable) && mainBannerAd.isShown() && !animationBlocked) {
                hideBannerToBottom(mainBannerAd, 10);
            }
        }
    }

    /**
     * All four tabs are reset to the inactive color and outline icon first, then the tab at index
     * is highlighted; an index outside 0 to 3 leaves every tab inactive.
     */
    final void updateTabColors(int index) {
        curseTabLabel.setTextColor(0xff415560);
        circleTabLabel.setTextColor(0xff415560);
        createTabLabel.setTextColor(0xff415560);
        mineTabLabel.setTextColor(0xff415560);

        curseTabIcon.setImageResource(R.drawable.ic_tab_book_line);
        circleTabIcon.setImageResource(R.drawable.ic_tab_note_line);
        createTabIcon.setImageResource(R.drawable.ic_tab_album_line);
        mineTabIcon.setImageResource(R.drawable.ic_tab_user_line);

        switch (index) {
            case 0:
                curseTabLabel.setTextColor(0xffc5591a);
                curseTabIcon.setImageResource(R.drawable.ic_tab_book_full);
                break;
            case 1:
                createTabLabel.setTextColor(0xffc5591a);
                createTabIcon.setImageResource(R.drawable.ic_tab_album_full);
                break;
            case 2:
                circleTabLabel.setTextColor(0xffc5591a);
                circleTabIcon.setImageResource(R.drawable.ic_tab_note_full);
                break;
            case 3:
                mineTabLabel.setTextColor(0xffc5591a);
                mineTabIcon.setImageResource(R.drawable.ic_tab_user_full);
                break;
        }
        // With always-refresh enabled, every tab change rereads the ad flags and may schedule a
        // banner show.
        if (RemoteConfig.isAlwaysRefreshAd()) this.refreshAdFlags();
    }

    /**
     * When page 2 is not current, RunErrorRedirectTask handles the reload 800 ms later, whether or
     * not the pager switches first. When page 2 is current and loadPractices returns false, the
     * app shows an error toast, finishes every stacked activity and restarts at LoadingActivity.
     */
    public void refreshCircleTab(boolean scrollToTop, boolean switchToPage) {

        if (viewPager.getCurrentItem() != 2) {
            if (switchToPage) viewPager.setCurrentItem(2, false);

            new Handler().postDelayed(new RunErrorRedirectTask(this, scrollToTop), 800);
        } else {

            if (!((PracticeFragment) mFragments.get(2)).loadPractices(scrollToTop)) {
                AppToast.makeText(this, R.string.str_app_run_error, Toast.LENGTH_LONG, true).show();
                ActivityStack.finishAllActivities();
                startActivity(new Intent(this, LoadingActivity.class));
            }
        }
    }

    private void updateSubjectVisibility() {
        View view = findViewById(R.id.v_subject_new_main);
        view.setVisibility(RemoteConfig.isBannerHistoryChanged() ? View.VISIBLE : View.GONE);
    }

    /**
     * An inner, non-static receiver, so it can call refreshCircleTab on this activity.
     */
    public class RefreshReceiver extends BroadcastReceiver {
        public RefreshReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent, a null action or any other action is ignored. A matching broadcast
            // reloads page 2 without switching pages or scrolling to top.
            if (intent != null && intent.getAction() != null && intent.getAction().equals(MainActivityNew.ACTION_REFRESH_PRACTICE_LIST)) {
                refreshCircleTab(false, false);
            }
        }
    }


}
