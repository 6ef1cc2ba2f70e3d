/*
 * Runs the startup screen. It shows a random tip and a bundled background, then blocks further
 * startup behind a consent dialog that cannot be cancelled, unless consent is already stored. Once
 * consent is known, onPrivacyAgreed sets up the tip area and calls proceedAfterPermissions. That
 * method stamps startTime, shows ads, starts a preload thread, swaps in a cached background and
 * schedules the jump to the main screen after the splash timeout. The package-private flags and
 * methods can be reached by the helper objects that receive this activity, and onResume reruns the
 * jump check once those flags allow it.
 */
package com.obribex.drawing;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.SplashAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.umeng.analytics.MobclickAgent;
import com.umeng.cconfig.UMRemoteConfig;
import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.pushmessage.LogicPushOperas;
import com.obribex.drawing.share.BannerStore;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.util.BitmapUtil;
import com.obribex.drawing.util.FontUtil;
import com.obribex.drawing.view.AdHelper;
import com.obribex.drawing.view.CustomAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 启动页，加载临时的图片背景、加载广告；
 */
public class LoadingActivity extends Activity{

    /**
     * Package-private so helper classes in this package that are given this activity can reach it;
     * bgImage also supplies the size saved in onPause.
     */
    ImageView bgImage;
    ImageView skipView;
    private ViewGroup adContainer;
    private TextView tipView;
    private ImageView appStoreLogo;
    private TemplateAd templateAd;
    private BannerAd bannerAd;
    private SplashAd splashAd;
    private Bitmap background;

    /**
     * Set in proceedAfterPermissions; loadAds measures the elapsed time from it against
     * SPLASH_TIMEOUT_MS.
     */
    long startTime;

    /**
     * canJump and splashAdSettled together decide whether onResume reruns the jump check;
     * splashPending is cleared on every resume.
     */
    private boolean started = false;
    boolean canJump = false;
    boolean splashAdSettled = false;
    boolean splashPending = false;
    /**
     * True between onResume and onPause.
     */
    boolean resumed;
    boolean adPageOpened;

    /**
     * Built with a reference to this activity; it is the listener type that loadSplashAd expects.
     */
    private SplashAd.SplashAdListener splashListener = new LoadingSplashAdListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.refreshEnabled();
        setContentView(R.layout.activity_loading);
        if (MainApp.freeFont != null)
            FontUtil.applyTypefaceToView(this.findViewById(R.id.lv_main), MainApp.freeFont);
        appStoreLogo = (ImageView) findViewById(R.id.img_loading_appstore_logo);
        TextView tvTipTip = (TextView) findViewById(R.id.text_loading_tip_tip);
        if (MainApp.freeFont != null)
            tvTipTip.setTypeface(MainApp.freeFont);
        // nextInt(3) yields 0, 1 or 2, so exactly one of the three tips is set.
        int r = new Random().nextInt(3);
        switch (r) {
            case 0:
                tvTipTip.setText(R.string.loading_tip_one);
                break;
            case 1:
                tvTipTip.setText(R.string.loading_tip_two);
                break;
            case 2:
                tvTipTip.setText(R.string.loading_tip_three);
                break;
        }
        // Only a positive resource id replaces the logo; zero or less keeps the layout's image.
        int resId = AppUtils.getNoValue();
        if (resId > 0)
            appStoreLogo.setImageResource(resId);
        bgImage = (ImageView) findViewById(R.id.img_loading_show);
        // Default background shown at once; setupBackground may later replace it with a cached
        // picture.
        background = BitmapUtil.loadRawBitmap(R.drawable.a_bg_navi);
        bgImage.setImageBitmap(background);
        // 判断隐私协议
        if (!DrawingPrefs.newInstance().isUserPp1()) {
            // Without stored consent, no further startup work runs in onCreate; it is left to the
            // agree and exit listeners of this dialog.
            CustomAlertDialog cDialog = new CustomAlertDialog.CustomAlertDialogBuilder(LoadingActivity.this)
                    .setPositiveButtonText("同意", new LoadingAgreeClickListener(LoadingActivity.this))
                    .setNegativeButton("不同意并退出APP>>", new LoadingExitClickListener(LoadingActivity.this))
                    .setCancelable4(false)
                    .create();
            cDialog.show();
        } else {
            onPrivacyAgreed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the pushActivity call in onPrivacyAgreed.
        ActivityStack.removeActivity(this);
        // A single try covers all three steps, so an exception in one skips the steps after it;
        // for example, a failing recycle leaves the template and banner ads undestroyed.
        try {
            if (splashAd != null)
                splashAd.destroy();
            background.recycle();
            AdHelper.destroyAds(null, templateAd, bannerAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        // Analytics is paused only when consent is stored, matching the check in onResume.
        if (DrawingPrefs.newInstance().isUserPp1())
            MobclickAgent.onPause(this);
        //保存加载图的高宽
        DrawingPrefs.newInstance().setLoadingBitmapHeight(bgImage.getHeight());
        DrawingPrefs.newInstance().setLoadingBitmapWidth(bgImage.getWidth());
        DebugLog.logInfo("", "mImgBg.getHeight()=" + bgImage.getHeight());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled. Startup proceeds whether or not storage access was
        // denied; the denied list only changes the log line.
        if (requestCode == 100) {
            List<String> deniedPermissions = new ArrayList<>();
            // Relies on grantResults having one entry per requested permission, as the platform
            // supplies.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (permissions[i].equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        deniedPermissions.add(permissions[i]);
                    }
                }
            }
            if (deniedPermissions.size() > 0) {
                Log.e("test", " mustAlowPermission size >0"+deniedPermissions.size()+"---" + deniedPermissions.get(0));
                proceedAfterPermissions();
            } else {
                Log.e("test", "afterGetPermission");
                proceedAfterPermissions();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.hideNavigationBar(this);
        if (DrawingPrefs.newInstance().isUserPp1())
            MobclickAgent.onResume(this);
        // Once the splash ad has settled and jumping is allowed, the jump check reruns when the
        // screen comes back.
        splashPending = false;
        resumed = true;
        if (splashAdSettled&&canJump) {
            checkJump();
        }
    }

    final void jumpToMain() {
        DebugLog.logError("test", "跳转至首页");
        // finish follows startActivity so the loading screen leaves the back stack; the transition
        // override must come after both to apply to this switch.
        startActivity(new Intent(this, MainActivityNew.class));
        finish();
        if (DebugLog.transitionEnabled)
            overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    final void checkJump() {
        // Posting to the UI thread lets callers on any thread, such as the delayed jump runnable,
        // trigger the check.
        runOnUiThread(new LoadingSkipCheckTask(this));
    }

    private void setupBackground() {
        // 设置临时背景图
            File pngFile = new File(DrawingConfig.loadingTempPicPath);
            if (pngFile.exists()) {
                if (pngFile.length() > 0) {
                    background = BitmapUtil.decodeFileWithRetry(DrawingConfig.loadingTempPicPath,
                            MainApp.getInstance().getScreenWidth(), getResources().getDisplayMetrics().heightPixels,
                            Bitmap.Config.RGB_565);
                    // The background becomes a link whenever the cached picture is non-empty and
                    // the jump config exists, even if decoding returned null.
                    if (new File(DrawingConfig.jumpCfgPath).exists()) {
                        bgImage.setOnClickListener(new LoadingLinkClickListener(LoadingActivity.this));
                    }
                }
            }
            // When no cached picture exists, background still holds the bitmap from onCreate, so
            // this reload happens only when decoding returned null.
            if (background == null) {
                background = BitmapUtil.loadRawBitmap(R.drawable.a_bg_navi);
            }
            bgImage.setImageBitmap(background);
    }

    final void onPrivacyAgreed() {
        Log.e("test", "afterAgreePP");
        // Pushed here rather than in onCreate, so the activity joins the stack only after consent.
        ActivityStack.pushActivity(this);
        // Catching Throwable means any failure in push or remote-config setup, errors included,
        // still lets the tip and the startup steps below run.
        try {
            LogicPushOperas.getInstance().checkPushSwitch();
            String remoteTip = UMRemoteConfig.getInstance().getConfigValue("loading_tip_new");
            DebugLog.logError("", "loading_tip=" + remoteTip);
            // A null or empty remote tip leaves the stored tip unchanged.
            if (remoteTip != null && !remoteTip.equals(""))
                DrawingPrefs.newInstance().setLoadingTipNew(remoteTip);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        TextView tv = (TextView) findViewById(R.id.text_loading_tip);
        if (MainApp.titleFont != null)
            tv.setTypeface(MainApp.titleFont);
        ImageView img = (ImageView) findViewById(R.id.img_navi_item_icon);
        String tip = "";
        tip += DrawingPrefs.newInstance().getLoadingTip();
        // The first character picks the layout. '0' hides the tip, icon, bottom bar and author
        // block; '1' hides only the tip and icon; '2' hides the icon with zero margins; anything
        // else shows both. For example, "2Hi;there" shows Hi and there on two lines.
        if (tip.startsWith("0")) {
            tv.setVisibility(View.INVISIBLE);
            img.setVisibility(View.INVISIBLE);
            findViewById(R.id.tip_bottom).setVisibility(View.INVISIBLE);
            findViewById(R.id.layout_loading_author).setVisibility(View.INVISIBLE);
        } else if (tip.startsWith("1")) {
            tv.setVisibility(View.INVISIBLE);
            img.setVisibility(View.INVISIBLE);
        } else if (tip.startsWith("2")) {
            // INVISIBLE views still take layout space, so zeroing the margins shrinks the room the
            // hidden icon reserves; requestLayout applies the change.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) img.getLayoutParams();
            lp.setMargins(0, 0, 0, 0);
            img.requestLayout();
            img.setVisibility(View.INVISIBLE);
            tv.setText(tip.substring(1).replaceAll(";", "\n"));
        } else {
            tv.setText(tip.substring(1).replaceAll(";", "\n"));
        }
        // Called right after the tip setup; no permission request is made on this path.
        proceedAfterPermissions();
    }

    private void proceedAfterPermissions() {
        // isReady returns true, so this guard never stops startup.
        if (!isReady())
            return;
        // startTime must be set before loadAds, which subtracts it to compute the remaining wait.
        startTime = System.currentTimeMillis();
        loadAds(false); //加载广告
        // The preload runs on its own thread, so the background and banner work below does not
        // wait for it.
        startPreload();

        setupBackground(); //加载图片背景
        // A failed banner migration is logged and does not block startup.
        try {
            BannerStore.create().migrateBanners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startPreload() {
        // Metrics are refreshed on the UI thread before the worker thread starts.
        MainApp.getInstance().refreshDisplayMetrics();
        Thread thread = new Thread(new LoadingInitTask(this));
        thread.start();
    }

    private boolean isReady() {
        return true;
    }

    private boolean hasPermission(String permission) {
        // True only when the permission is currently granted.
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    //加载广告
    private void loadAds(boolean secondCall) {
        templateAd = new TemplateAd();
        bannerAd = new BannerAd();
        ViewGroup templateContainer = (ViewGroup) findViewById(R.id.ad_template);
        // Both ad objects are kept in fields so onDestroy can release them.
        AdHelper.showTemplateOrBanner(this, templateAd, bannerAd, templateContainer, 13, 0L, 0L, false);
        // Only the first call schedules the jump; a call with secondCall set only reshows the ads.
        if (!secondCall) {
            long spanTime = System.currentTimeMillis() - startTime;
            // The remaining wait is the timeout minus the time since startTime. Called straight
            // from proceedAfterPermissions, this is about 4000 - 0 = 4000 ms; an elapsed span of
            // 4000 ms or more jumps immediately.
            long waitTime = SPLASH_TIMEOUT_MS - spanTime;
            if (waitTime <= 0)
                jumpToMain();
            else
                new Handler().postDelayed(new LoadingJumpRunnable(this), waitTime);
        }
    }

    /**
     * If creating or loading the splash ad throws, the splash is marked settled and not pending,
     * so the jump check in onResume is not held back by it.
     */
    private void loadSplashAd(Activity activity, ViewGroup adContainer, String slotId, SplashAd.SplashAdListener listener) {
        try {
            splashAd = new SplashAd();
            splashAd.loadAndShow(adContainer, slotId, listener);
        } catch (Exception e) {
            e.printStackTrace();
            e.printStackTrace();
            splashAdSettled = true;
            splashPending = false;
        }
    }

    /**
     * Total time budget for the loading screen, counted from startTime.
     */
    private static final long SPLASH_TIMEOUT_MS = 4000;
    private static final int SKIP_DELAY_MS = 1500;
    private static final String SKIP_TEXT_FORMAT = "点击跳过 %d";
}
