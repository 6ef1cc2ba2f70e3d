/*
 * Shows a web page in a WebView with a title bar, a progress bar, a share button and an ad banner
 * that slides in or out as the user scrolls. onCreate reads the URL and share texts from the
 * intent, configures the WebView and attaches a page client, a chrome client and a JavaScript
 * bridge. After each page finishes, injected script reports image URLs to the bridge, which picks
 * the share picture and opens a zoom dialog on tap. The page client routes links by scheme, and
 * file chooser requests are answered from onActivityResult.
 */
package com.obribex.drawing.htmlshow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebChromeClient.CustomViewCallback;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebSettings.RenderPriority;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.share.ShareHelper;
import com.obribex.drawing.share.BannerStore;
import com.obribex.drawing.share.RemoteConfig;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.service.AppUpdateService2;
import com.obribex.drawing.view.BaiduAdView;
import com.obribex.drawing.view.PhotoZoomDialog;
import com.obribex.drawing.view.AdHelper;
import com.obribex.drawing.view.AnimatedDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own click listener for the back and share views and its own gesture
 * listener, so scroll gestures seen in dispatchTouchEvent can toggle the ad banner.
 */
@SuppressLint("JavascriptInterface")
public class HtmlShowActivityNew extends Activity implements OnClickListener,OnGestureListener{

    private static final int REQUEST_CODE_CHOOSE_FILE_HI = 100;//5.0以上
    private static final int REQUEST_CODE_CHOOSE_FILE_LOW = 101;//5.0以下
    /**
     * Pending chooser callback from onShowFileChooser; it must be answered once in
     * onActivityResult and then cleared.
     */
    private ValueCallback<Uri[]> valueCallbackArr;
    /**
     * Pending single-URI chooser callback from openFileChooser, answered and cleared the same way.
     */
    private ValueCallback<Uri> valueCallback;

    private GestureDetector mGestureDetector;
    private String mInitUrl;
    /**
     * Whether the banner may be shown at all; recomputed in initad and on every resume, and read
     * by onScroll before toggling the banner.
     */
    public boolean mShowAd;
    /**
     * Black holder added to the window decor while a page shows a fullscreen custom view; null
     * when none is showing.
     */
    private FrameLayout fullscreenContainer;
    /**
     * Non-null exactly while a custom view is on screen, which is what showCustomView and
     * hideCustomView test.
     */
    private View customView;
    private CustomViewCallback customViewCallback;
    /**
     * Shared match-parent parameters used for both the fullscreen holder and the view placed
     * inside it.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private WebView browser;
    private ProgressBar mProgressbar;
    private BaiduAdView mAdView;

    private String mWeiBoJumpUrl;
    private String mTitleShare;
    private String mContentShare;
    /**
     * Picture for sharing, taken from the first usable image URL reported by checkimg and never
     * reset afterwards.
     */
    private String mSharePicUrl;
    /**
     * First non-empty page title received, used as share content when no content came with the
     * intent.
     */
    private String mTempTitle;
    /**
     * Last URL allowed to load or handed off, sent as the Referer header when a payment page is
     * reloaded.
     */
    private String referer;

    private View mViewBack;
    private TextView mTextTitle;

    private InterstitialAd mInterstitialAd;
    private TemplateAd mTemplateAd;
    private BannerAd mBannerAd;
    /**
     * Minimum change in vertical drag, in pixels, before onScroll toggles the banner again.
     */
    private final int ONSCROLL_MIN_DISTENCE = 30;
    /**
     * Vertical drag distance at the last banner toggle; reset on each touch down, touch up and
     * fling.
     */
    private float preDistenceY = 0;
    /**
     * Set while a banner slide animation runs so a second toggle cannot start over it.
     */
    private boolean isDefaultMultiPannelAnimRunning = false;

    /**
     * Runs from onPageFinished for each page. The first loop reports each image's data-src, or src
     * if it has none, to checkimg and collects them in M_string; the second loop gives every image
     * an onclick that passes the whole list and the clicked image's URL to openImages through the
     * bridge registered as "imagelistner".
     */
    private void addImageClickListner() {
        // 这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
        browser.loadUrl("javascript:(function(){" +
                "  var objs = document.getElementsByTagName(\"img\");" +
                "   var M_string = new Array();" +
                "  for(var j=0;j<objs.length;j++){" +
                "      if(objs[j].hasAttribute(\"data-src\")) {" +
                "         M_string.push(objs[j].getAttribute(\"data-src\"));" +
                "         window.imagelistner.checkimg(objs[j].getAttribute(\"data-src\"));" +
                "        } else if(objs[j].hasAttribute(\"src\")) {" +
                "         M_string.push(objs[j].getAttribute(\"src\"));" +
                "         window.imagelistner.checkimg(objs[j].getAttribute(\"src\"));" +
                "        }" +
                "   }" +
                "  for(var i=0;i<objs.length;i++){" +
                "      objs[i].onclick=function(){" +
                "          if(this.hasAttribute(\"data-src\")) {" +
                "               window.imagelistner.openImages(M_string, this.getAttribute(\"data-src\"));" +
                "          } else if(this.hasAttribute(\"src\")) {" +
                "               window.imagelistner.openImages(M_string, this.getAttribute(\"src\"));" +
                "          } else {" +
                "               window.imagelistner.openImages(M_string, this.src);" +
                "          }" +
                "      }" +
                "  }" +
                "})()");
    }

    /**
     * Keeps the user inside the app: if no main screen is on the activity stack, one is started
     * before this screen finishes.
     */
    private void back() {

        //判断主界面是否已经关闭. 如果没有关闭返回到主界面,如果关闭打开新的主界面
        if(!ActivityStack.hasActivityOf(MainActivityNew.class)){
            Intent intentHome = new Intent(HtmlShowActivityNew.this, MainActivityNew.class);
            startActivity(intentHome);
        }

        finish();
    }

    /**
     * Runs on each resume, so a change in the remote ad setting takes effect when the user
     * returns; links whose URL contains either of the two checked host strings never show the
     * banner.
     */
    private void checkAd() {
        mShowAd = RemoteConfig.shouldShowAd();
        if(mInitUrl.contains("weibo.com")||mInitUrl.contains("weibo.cn")){
            mShowAd = false;
        }
        showHideAd();
    }

    private void clearWebView() {
        try {
            if (browser != null && browser.getSettings() != null) {
                browser.getSettings().setBuiltInZoomControls(true);
                browser.setVisibility(View.GONE);
                long timeout = ViewConfiguration.getZoomControlsTimeout();

                Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        browser.destroy();
                    }
                };
                timer.schedule(task, timeout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Pages always load from the network rather than cache, with JavaScript, DOM storage and
     * databases enabled.
     */
    private void configWebView(WebView wv) {
        WebSettings webSettings = wv.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);   //支持自动加载图片
        webSettings.setRenderPriority(RenderPriority.HIGH);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // 支持http/https混合内容加载
        if (android.os.Build.VERSION.SDK_INT >= 21)
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webSettings.setJavaScriptEnabled(true);
        // Default font size follows screen density: low, medium and high get 16, extra-high gets
        // 24, and any other density keeps the WebView default.
        int screenDensity = getResources().getDisplayMetrics().densityDpi;
        Log.d("", "screenDensity===" + screenDensity);
        switch (screenDensity) {
            case DisplayMetrics.DENSITY_LOW:
                webSettings.setDefaultFontSize(16);
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                webSettings.setDefaultFontSize(16);
                break;
            case DisplayMetrics.DENSITY_HIGH:
                webSettings.setDefaultFontSize(16);
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                webSettings.setDefaultFontSize(24);
                break;
            default:
                break;
        }
    }

    /**
     * Reverses showCustomView: restores the status bar, removes the holder, tells the page its
     * view is hidden and shows the WebView again; does nothing when no custom view is showing.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }

        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        browser.setVisibility(View.VISIBLE);
    }

    /**
     * Called once from onCreate; it must run before onResume, because checkAd uses the ad view
     * found here and dispatchTouchEvent uses the gesture detector created here.
     */
    private void initad() {
        mShowAd = RemoteConfig.shouldShowAd();
        mGestureDetector = new GestureDetector(this);
        mAdView = (BaiduAdView) findViewById(R.id.adview_htmlshow);
        if(mInitUrl.contains("weibo.cn")||mInitUrl.contains("weibo.com")){
            mShowAd = false;
        }
    }

    /**
     * setFlags only changes the bits in the mask, so passing 0 clears FLAG_FULLSCREEN and shows
     * the status bar, while passing the flag hides it.
     */
    private void setStatusBarVisibility(boolean visible) {
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Only one custom view is allowed; a second request is refused at once through its own
     * callback.
     */
    private void showCustomView(View view, CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // The holder swallows all touches, so nothing under the fullscreen view reacts while it is
        // up.
        fullscreenContainer = new FullscreenHolder(HtmlShowActivityNew.this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * Sends the show flag to the ad view and then slides the banner in or out to match.
     */
    private void showHideAd() {
        if (mShowAd) {
            mAdView.onBannerShown(true, true, 9,true);
            showHideDefaultMultPanel(true);
        } else {
            mAdView.onBannerShown(false, true, 9,true);
            showHideDefaultMultPanel(false);
        }
    }

    /**
     * Hiding needs a banner that has height and is clickable (a loaded ad) and is on screen; it
     * slides out and becomes GONE only when the animation ends. Showing needs a banner that is not
     * on screen and is clickable; it is made VISIBLE first, then slides in. Any call made while an
     * animation runs is dropped.
     */
    private void showHideDefaultMultPanel(boolean show) {
        if (isDefaultMultiPannelAnimRunning) {
            return;
        }

        if (!show) {

            if (mAdView.getHeight() <= 0||!mAdView.clickable) {
                DebugLog.logError("", "尚未展示广告无需隐藏");
                return;
            }
            if (mAdView.isShown()) {
                Animation transAnim = AnimationUtils.loadAnimation(HtmlShowActivityNew.this,
                        R.anim.adview_disappear_to_bottom);
                transAnim.setAnimationListener(new AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                        isDefaultMultiPannelAnimRunning = true;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        isDefaultMultiPannelAnimRunning = false;
                        DebugLog.logVerbose("", "anim  end!!");
                        mAdView.setVisibility(View.GONE);
                        mAdView.onBannerShown(false, true, 9,false);
                    }
                });
                mAdView.startAnimation(transAnim);
            }
        } else {
            if (!mAdView.isShown()) {
                if(!mAdView.clickable){
                    DebugLog.logError("", "尚未加载出广告，无需展示");
                    return;
                }
                mAdView.setVisibility(View.VISIBLE);
                mAdView.onBannerShown(true, true, 9,false);
                Animation transAnim = AnimationUtils.loadAnimation(HtmlShowActivityNew.this,
                        R.anim.adview_appear_from_bottom);
                transAnim.setAnimationListener(new AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                        isDefaultMultiPannelAnimRunning = true;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        isDefaultMultiPannelAnimRunning = false;
                    }
                });
                mAdView.startAnimation(transAnim);
            }

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each new touch or lift starts drag tracking from zero, so onScroll measures distance
        // from the current touch down.
        if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_UP) {
            preDistenceY = 0;
        }
        // Every event also reaches the gesture detector, and the normal dispatch still runs, so
        // the page keeps getting its touches.
        mGestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or empty pick answers both pending callbacks with null so the page's chooser
        // request ends, then clears both.
        if (data == null || data.getData() == null || resultCode != RESULT_OK) {
            if (valueCallbackArr != null) valueCallbackArr.onReceiveValue(null);
            if (valueCallback != null) valueCallback.onReceiveValue(null);
            valueCallbackArr = null;
            valueCallback = null;
            return;
        }
        Uri result = data.getData();
        // The request code tells which callback is waiting: HI answers the array callback, LOW the
        // single-URI one.
        if (requestCode == REQUEST_CODE_CHOOSE_FILE_HI) {
            DebugLog.logInfo("test","onActivityResult hi..... requestCode:"+requestCode+", resultCode:"+resultCode+", uri:"+result);
            // On API 21 and up the result is parsed by the platform helper; below that the single
            // picked URI is wrapped in an array.
            Uri[] results = Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP?
                    WebChromeClient.FileChooserParams.parseResult(resultCode, data) : new Uri[]{result};
            valueCallbackArr.onReceiveValue(results);
            valueCallbackArr = null;
        }else if (requestCode == REQUEST_CODE_CHOOSE_FILE_LOW) {
            DebugLog.logInfo("test","onActivityResult low..... requestCode:"+requestCode+", resultCode:"+resultCode+", uri:"+result);
            valueCallback.onReceiveValue(result);
            valueCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_html_back:
                back();
                break;

            case R.id.img_htmlshow_share:
                // Fallbacks for empty share fields: the title uses a string resource and the
                // content uses the first page title.
                if(mTitleShare==null||mTitleShare.equals("")) {
                    mTitleShare = getString(R.string.share_bannerhtml_title);
                }
                if(mContentShare==null||mContentShare.equals("")) {
                    mContentShare = mTempTitle;
                }
                ShareHelper.getInstance().shareHtml(this, 0, mSharePicUrl, mTitleShare, mContentShare, mInitUrl,null);
                break;

            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_html_show);
        ActivityStack.pushActivity(this);

        Bundle bundle = getIntent().getExtras();
        // Without a "url" extra the screen opens a fixed default URL and records no history.
        if (null != bundle && bundle.containsKey("url")) {
            mInitUrl = bundle.getString("url");
            mTitleShare = bundle.getString("title");
            mContentShare = bundle.getString("content");

            BannerStore.create().addHistory("" + mInitUrl);
        } else {
            mInitUrl = "http://mp.weixin.qq.com/s?__biz=MzIyMDI4OTc4Mw==&mid=403048304&idx=1&sn=8129808b96ed02b1a10e2f534da2d469&scene=23&srcid=app";
        }

        // The status-page prefix is stripped and the rest appended to the app deep-link prefix, so
        // a URL ending in /status/ABC gives mblogid=ABC.
        if (mInitUrl.startsWith("https://m.weibo.cn/status/")) {
            mWeiBoJumpUrl = "sinaweibo://detail?mblogid=" +
                    mInitUrl.replace("https://m.weibo.cn/status/", "");
        }

        browser = (WebView) findViewById(R.id.webview_microexhibition);
        mProgressbar = (ProgressBar) findViewById(R.id.webview_progress);
        mTextTitle = (TextView) findViewById(R.id.text_html_title);
        mViewBack = findViewById(R.id.layout_html_back);
        findViewById(R.id.img_htmlshow_share).setOnClickListener(this);

        mViewBack.setOnClickListener(this);

        configWebView(browser);

        browser.setWebViewClient(new DIYWebViewClient());
        browser.setWebChromeClient(new MyWebChromeClient(this));
        // The bridge is named "imagelistner" because the script injected by addImageClickListner
        // calls window.imagelistner.
        browser.loadUrl(mInitUrl);
        browser.addJavascriptInterface(new MyJavascriptInterface(), "imagelistner");

        initad();

        // The open-in-app bar appears only when one of the two checked packages is installed and a
        // deep link was built from the URL.
        if ((AppUtils.isPackageInstalled("com.sina.weibo") ||
                AppUtils.isPackageInstalled("com.sina.weibolite"))
                && !TextUtils.isEmpty(mWeiBoJumpUrl)) {
            findViewById(R.id.layout_webview_openweiboapp).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_webview_openweiboapp).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW",
                                Uri.parse(mWeiBoJumpUrl));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // A URL containing "showShareDlg" gets, two seconds after creation, a dialog that cannot
        // be cancelled and whose button shares the page with its own fallback title.
        if (mInitUrl.contains("showShareDlg")) {
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    try {
                        AnimatedDialog.Builder builder = new AnimatedDialog.Builder(HtmlShowActivityNew.this);
                        builder.setTitle(R.string.str_tip).
                                setMessage("由于功能受限，请分享到QQ或微信里查看~", Gravity.LEFT).
                                setSecondMessage("点击右上角分享按钮", Gravity.CENTER).
                                setPositiveButton("分享", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        if(mTitleShare==null||mTitleShare.equals("")) {
                                            mTitleShare = "网页分享";
                                        }
                                        if(mContentShare==null||mContentShare.equals("")) {
                                            mContentShare = mTempTitle;
                                        }
                                        ShareHelper.getInstance().shareHtml(HtmlShowActivityNew.this, 0, mSharePicUrl, mTitleShare, mContentShare, mInitUrl,null);
                                    }
                                });
                        AnimatedDialog dlg = builder.setCancelable(false).create();
                        dlg.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 2000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the push made in onCreate so back() in other screens sees the stack correctly.
        ActivityStack.removeActivity(this);
        AdHelper.destroyAds(mInterstitialAd, mTemplateAd, mBannerAd);
        if (browser != null) {
            browser.destroy();
        }
       try{
            // Release is wrapped so an ad view failure cannot break the rest of teardown.
            mAdView.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onFling(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3) {
        // A fling ends the drag, so the next scroll measures from zero again.
        preDistenceY = 0;
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.hideNavigationBar(this);
        MobclickAgent.onResume(this);
        checkAd();
        // Ad objects are created once and reused on later resumes; onDestroy hands all three to
        // AdHelper to destroy.
        if(mTemplateAd==null){
            mTemplateAd = new TemplateAd();
        }

        if(mBannerAd==null){
            mBannerAd = new BannerAd();
        }

        if(mInterstitialAd==null){
            mInterstitialAd = new InterstitialAd();
        }
        AdHelper.showTemplateOrBanner(this, mTemplateAd,mBannerAd, (ViewGroup) findViewById(R.id.ad_template), 18, 0,6000,true);
        AdHelper.showInterstitial(this,mInterstitialAd,80);
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3) {
        try {
            // 向下滑动隐藏广告，向上滑动显示广告
            float distenceY = arg0.getY() - arg1.getY();
            if(Math.abs(distenceY - preDistenceY) - ONSCROLL_MIN_DISTENCE > 0) {
                if(distenceY - preDistenceY > 0) {
                    if(mShowAd) {
                        showHideDefaultMultPanel(false);
                    }
                }else {
                    if(mShowAd) {
                        showHideDefaultMultPanel(true);
                    }
                }
                preDistenceY = distenceY;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false leaves the scroll to the normal touch dispatch, so the page still
        // scrolls.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent arg0) {
        return false;
    }

    /**
     * Black, full-screen holder for a page's custom view; returning true from onTouchEvent
     * consumes every touch it receives.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    public class MyJavascriptInterface {

        @JavascriptInterface
        public void openImages(String[] imageUrls, String clickedUrl) {
            DebugLog.logError("", "openImages   img=" + clickedUrl);
            ArrayList<String> picUrls = new ArrayList<String>();
            PhotoZoomDialog.showPhotoZoom(HtmlShowActivityNew.this, clickedUrl);
            if (imageUrls != null) {
                try {
                    int i = 0;
                    for (String url : imageUrls) {
                        if (url != null && url.length() > 0 &&url.startsWith("http:")) {
                            DebugLog.logError("", "openImages   i=" + i + "   url=" + url);
                            i++;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        @Override
        @JavascriptInterface
        public String toString() {
            return "imagelistner";
        }

        @JavascriptInterface
        public void checkimg(String img) {
            DebugLog.logError("", "checkimg img=" + img);
            // Only the first image reported that is not empty and not the strings "nul" or "null"
            // becomes the share picture, and it is preloaded so sharing can use it later.
            if (mSharePicUrl == null && img != null && !img.equals("") && !img.equals("nul") && !img.equals("null")) {
                mSharePicUrl = img;
                ImageLoader.getInstance().loadImage(mSharePicUrl, null);
            }
        }
    }

    private class DIYWebViewClient extends WebViewClient {

        /**
         * Script is injected after each page finishes, so every page loaded in this WebView gets
         * the image handlers.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            DebugLog.logError("", "onPageFinished   addImageClickListner");
            addImageClickListner();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels that load.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            DebugLog.logError("jump", "shouldOverrideUrlLoading url=" + url);

            // Links checked in order: package downloads go to the update service; listed app
            // schemes go to an external app; payment pages load with a Referer; other non-web
            // schemes go to an intent; web links load here. A true return means the WebView does
            // not load the URL itself.
            if (url.startsWith("https://download.fir.im/") || url.endsWith(".apk")) {
                try {
                    Intent intent = new Intent(HtmlShowActivityNew.this, AppUpdateService2.class);
                    intent.putExtra("url", url);
                    intent.putExtra("type", "application/vnd.android.package-archive");
                    startService(intent);

                    Toast.makeText(HtmlShowActivityNew.this, "正在下载网页里的应用", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return true;
            }

            if (url.startsWith("weixin://wap/pay?")
                    || url.startsWith("alipays://")
                    || url.startsWith("mailto://")
                    || url.startsWith("tel:")
                    || url.startsWith("dianping://")) {

                referer = url;

                // Payment links need the messaging app; without it a toast is shown and nothing is
                // launched.
                if (url.startsWith("weixin://wap/pay?")) {
                    if (!AppUtils.isPackageInstalled("com.tencent.mm")) {
                        Toast.makeText(MainApp.getInstance(), "请安装微信", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                }

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // True is returned even if no app handles the link, so the WebView never tries to
                // load these schemes.
                return true;

            } else if (url.startsWith("https://wx.tenpay.com")) {

                // On these two OS releases the WebView loads the page itself without the added
                // header.
                if ("4.4.3".equals(Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE)) {
                    referer = url;
                    return false;
                }

                // The page is reloaded with the previous URL as Referer, then that URL becomes the
                // next referer.
                Map<String, String> extraHeaders = new HashMap<String, String>();
                extraHeaders.put("Referer", referer);
                view.loadUrl(url, extraHeaders);
                referer = url;
                return true;
            } else if (!url.startsWith("http") && !url.startsWith("ftp") && !url.startsWith("www")) {
                try {
                    if (url.contains("scheme=sinaweibo") && url.startsWith("intent://")) {
                        String appJumpUrl = url.replace("intent://", "");
                        url = "sinaweibo://" + appJumpUrl.substring(0, appJumpUrl.indexOf('#'));
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else {
                // Web links load in this WebView; the URL is kept as the referer for a later
                // payment page.
                referer = url;
                return false;
            }
        }

    }

    public class MyWebChromeClient extends WebChromeClient {
        Animation animation;
        private Activity activity;

        public MyWebChromeClient(Activity activity) {
            this.activity = activity;
        }

        @Override
        public View getVideoLoadingProgressView() {
            // Returns an empty full-size frame as the loading view for video.
            FrameLayout frameLayout = new FrameLayout(HtmlShowActivityNew.this);
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        @Override
        public void onHideCustomView() {
            hideCustomView();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            DebugLog.logError("", "newProgress=" + newProgress);
            mProgressbar.setMax(100);
            // The bar shows while loading; at 100 it is hidden after 800 ms only if still at 100,
            // so a load started in that gap keeps it visible.
            if (newProgress < 100) {
                if (mProgressbar.getVisibility() != View.VISIBLE) {
                    mProgressbar.setVisibility(View.VISIBLE);
                }
                mProgressbar.setProgress(newProgress);
            } else {
                mProgressbar.setProgress(100);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (mProgressbar.getProgress() == 100) {
                            mProgressbar.setVisibility(View.INVISIBLE);
                        }
                    }
                }, 800);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Empty titles and titles that start with "http" are ignored; only the first accepted
            // title is kept for sharing.
            if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                mTextTitle.setText("" + title);
                if(mTempTitle == null) {
                    mTempTitle = "" + title;
                }
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            showCustomView(view, callback);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uriCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            DebugLog.logInfo("test", "onShowFileChooser hi..........");
            // The callback is held until onActivityResult answers it under
            // REQUEST_CODE_CHOOSE_FILE_HI; returning true tells the WebView the request is
            // handled.
            valueCallbackArr = uriCallback;
            Intent intent = null;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                intent = fileChooserParams.createIntent();
            }else{
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
            }
            startActivityForResult(intent, REQUEST_CODE_CHOOSE_FILE_HI);
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> uriValueCallback, String acceptType, String capture) {
            DebugLog.logInfo("test", "onShowFileChooser low ..........");
            valueCallback = uriValueCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_CODE_CHOOSE_FILE_LOW);
        }
    }
}
