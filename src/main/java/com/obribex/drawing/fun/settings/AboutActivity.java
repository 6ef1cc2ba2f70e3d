/*
 * About screen whose rows all go to one onClick switch keyed by view id. They open mail, other
 * screens, a web page, the app store or feedback, and hidden tap counters sit on the version and
 * time rows. onCreate binds the views, sizes and loads the top image and registers with
 * ActivityStack, and onDestroy unregisters and frees the ads. onResume resets the hidden counters,
 * starts analytics and creates the ad objects once before showing them; onPause ends the analytics
 * page.
 */
package com.obribex.drawing.fun.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.NaviActivity;
import com.obribex.drawing.R;
import com.obribex.drawing.share.FeedbackDialogHelper;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.util.ImageOptionsProvider;
import com.obribex.drawing.util.NetworkUtil;
import com.obribex.drawing.util.ShareUtil;
import com.obribex.drawing.view.AdHelper;
import com.obribex.drawing.view.AppToast;

public class AboutActivity extends Activity implements View.OnClickListener {
    private LinearLayout backLayout;
    private LinearLayout emailLayout;
    private RelativeLayout qqGroupLayout;
    private RelativeLayout renrenLayout;
    private LinearLayout versionLayout;
    /**
     * Taps on the version row since the last reveal or resume; the ninth tap and onResume both
     * reset it to 0.
     */
    private int versionClicks;
    /**
     * Matching counter for the time row, whose ninth tap toggles debug mode.
     */
    private int timeClicks;
    private TextView feedbackText;
    private TextView naviText;
    private ImageView topImage;

    public AboutActivity() {
    }

    /**
     * The system back key gets the same exit animation as the back row when
     * DebugLog.transitionEnabled is set.
     */
    public void onBackPressed() {
        super.onBackPressed();
        if(DebugLog.transitionEnabled)
            this.overridePendingTransition(R.anim.alpha_in, R.anim.right_out);
    }

    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.layout_about_back:
                // Android applies overridePendingTransition to the transition started by the
                // finish or startActivity just before it, so it has to follow that call.
                this.finish();
                if(DebugLog.transitionEnabled) {
                    this.overridePendingTransition(R.anim.alpha_in, R.anim.right_out);
                }
                break;
            case R.id.layout_about_email:
                // The mail subject is the app name plus a fixed suffix, and the body is four
                // newlines.
                ShareUtil.sendEmail(this, this.getString(R.string.official_email), this.getString(R.string.app_name) + "用户咨询", "\n\n\n\n");
                break;
            case R.id.layout_about_qqgroup:
                // from_app is stored as the String "true", not a boolean, so a boolean read of it
                // would get only the default.
                Intent i = new Intent(this, JumpToQQGroupActivity.class);
                i.putExtra("from_app", "true");
                this.startActivity(i);
                if(DebugLog.transitionEnabled) {
                    this.overridePendingTransition(R.anim.right_in, R.anim.alpha_out);
                }
                break;
            case R.id.layout_about_renren:
                // Opens the fixed page through NetworkUtil.openUrl with no network check, unlike
                // feedback.
                NetworkUtil.openUrl(this, "http://page.example/renren");
                break;
            case R.id.text_setting_feedback:
                // Feedback needs a connection. Without one, a long toast is shown and the click
                // ends.
                if(!NetworkUtil.isNetworkAvailable(MainApp.getInstance())) {
                    AppToast.makeText(this, R.string.settingactivity_nonet, Toast.LENGTH_LONG, true).show();
                    return;
                }

                FeedbackDialogHelper.showFeedbackDialog(this);
                break;
            case R.id.layout_about_version:
                // Hidden: the ninth tap shows the internal channel
                ++this.versionClicks;
                // Because the check is > 8, taps one to eight only count, and tap nine shows the
                // channel toast and restarts at 0, so taps 18, 27 and so on show it again.
                if(this.versionClicks > 8) {
                    this.versionClicks = 0;
                    AppToast.makeText(this, "内部渠道号 = " + AppUtils.getUmengChannel(), Toast.LENGTH_SHORT, false).show();
                }
                break;
            case R.id.layout_about_time:
                // Hidden: the ninth tap toggles debug mode
                ++this.timeClicks;
                if(this.timeClicks > 8) {
                    this.timeClicks = 0;
                    // Each branch stores the new mode in DrawingPrefs before calling
                    // DebugLog.refreshEnabled, so that call runs after the preference has changed.
                    if(DrawingPrefs.newInstance().isDeugMode()) {
                        DrawingPrefs.newInstance().setDeugMode(false);
                        DebugLog.refreshEnabled();
                        AppToast.makeText(this, "已关闭debug模式", Toast.LENGTH_LONG, false).show();
                    } else {
                        DrawingPrefs.newInstance().setDeugMode(true);
                        DebugLog.refreshEnabled();
                        AppToast.makeText(this, "已开启debug模式", Toast.LENGTH_LONG, false).show();
                    }
                }
                break;
            case R.id.text_setting_new_navi:
                this.startActivity(new Intent(this, NaviActivity.class));
                break;
            case R.id.text_setting_new_intro:
                this.startActivity(new Intent(this, AppIntroActivity.class));
                break;
            case R.id.text_setting_score:
                // Builds a market URI from this app's package name and hands it to whatever app
                // handles ACTION_VIEW for it.
                String marketUri = "market://details?id=" + this.getPackageName();
                Intent marketIntent = new Intent("android.intent.action.VIEW");
                marketIntent.setData(Uri.parse(marketUri));
                this.startActivity(marketIntent);
                break;
            case R.id.text_setting_user_pp:
                // Both policy rows open FeedRuleRecordActivity and differ only in the type extra,
                // pp or p.
                Intent intent = new Intent(this, FeedRuleRecordActivity.class);
                intent.putExtra("type", "pp");
                this.startActivity(intent);
                break;
            case R.id.text_setting_user_p:
                Intent intent2 = new Intent(this, FeedRuleRecordActivity.class);
                intent2.putExtra("type", "p");
                this.startActivity(intent2);
                break;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FEATURE_NO_TITLE has to be requested before setContentView or Android rejects it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.activity_about);
        // Registered here and removed in onDestroy, so ActivityStack holds this screen only while
        // it exists.
        ActivityStack.pushActivity(this);
        this.backLayout = (LinearLayout)this.findViewById(R.id.layout_about_back);
        this.emailLayout = (LinearLayout)this.findViewById(R.id.layout_about_email);
        this.versionLayout = (LinearLayout)this.findViewById(R.id.layout_about_version);
        this.renrenLayout = (RelativeLayout)this.findViewById(R.id.layout_about_renren);
        this.qqGroupLayout = (RelativeLayout)this.findViewById(R.id.layout_about_qqgroup);
        this.feedbackText = (TextView)this.findViewById(R.id.text_setting_feedback);
        this.naviText = (TextView)this.findViewById(R.id.text_setting_new_navi);
        this.feedbackText.setOnClickListener(this);
        this.naviText.setOnClickListener(this);
        this.emailLayout.setOnClickListener(this);
        this.backLayout.setOnClickListener(this);
        this.versionLayout.setOnClickListener(this);
        this.renrenLayout.setOnClickListener(this);
        this.qqGroupLayout.setOnClickListener(this);
        this.findViewById(R.id.text_setting_score).setOnClickListener(this);
        this.findViewById(R.id.text_setting_new_intro).setOnClickListener(this);
        this.findViewById(R.id.layout_about_time).setOnClickListener(this);
        this.findViewById(R.id.text_setting_user_pp).setOnClickListener(this);
        this.findViewById(R.id.text_setting_user_p).setOnClickListener(this);
        TextView versionText = (TextView)this.findViewById(R.id.text_about_versionstr);
        versionText.setText("" + AppUtils.getVersionName());
        this.topImage = (ImageView)this.findViewById(R.id.img_about_top);
        // A width of 0 or less skips the resize, and the size from the layout is kept.
        if(MainApp.getInstance().getScreenWidth() > 0) {
            // Keep the top image at its 1024x424 aspect ratio across the screen width
            int topImageHeight = 0;
            // Width times 424 divided by 1024 in integer math: a 1080-pixel screen gives 1080 *
            // 424 = 457920, and 457920 / 1024 = 447 pixels high with the fraction dropped.
            topImageHeight = MainApp.getInstance().getScreenWidth() * 424 / 1024;
            ViewGroup.LayoutParams lp = this.topImage.getLayoutParams();
            lp.width = MainApp.getInstance().getScreenWidth();
            lp.height = topImageHeight;
            this.topImage.setLayoutParams(lp);
        }

        String topUrl = "https://mmbiz.qlogo.cn/mmbiz/VlicZI6wymBrn8sSB7yuI76d8L2zaJWgCugJAAiaPfX89d6AZAWicRurx6C67Jc7Rxvu0iaHSmw1BaPknI1cS9htQQ/0?wx_fmt=jpeg";
        // ImageLoader loads the image asynchronously with the shared default options and puts it
        // into the view when loading completes.
        ImageLoader.getInstance().displayImage(topUrl, this.topImage, ImageOptionsProvider.getInstance().getDefaultOptions());
        // Taps on the top image go to AboutLinkListener, which is given this activity.
        this.topImage.setOnClickListener(new AboutLinkListener(this));
    }

    protected void onDestroy() {
        super.onDestroy();
        // The ads are destroyed here because onResume creates them and they are kept across
        // resumes until the activity ends.
        ActivityStack.removeActivity(this);
        AdHelper.destroyAds(this.interstitialAd, this.templateAd, this.bannerAd);
    }

    protected void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume so the analytics library sees the page end.
        MobclickAgent.onPause(this);
    }

    /**
     * The three ad objects stay null until the first onResume creates them, and later resumes
     * reuse the same objects.
     */
    private TemplateAd templateAd;
    private BannerAd bannerAd;
    private InterstitialAd interstitialAd;
    protected void onResume() {
        super.onResume();
        AppUtils.hideNavigationBar(this);
        // Leaving the screen and coming back resets both hidden counters, so all nine taps must
        // come in one visit.
        this.versionClicks = 0;
        this.timeClicks = 0;
        MobclickAgent.onResume(this);

        if (templateAd == null) {
            templateAd = new TemplateAd();
        }
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd();
        }
        if (bannerAd == null) {
            bannerAd = new BannerAd();
        }
        // The template or banner goes into the ad_template container, and the numeric arguments go
        // to AdHelper unchanged.
        AdHelper.showTemplateOrBanner(this,templateAd, bannerAd, (ViewGroup)findViewById(R.id.ad_template), 25, 0, -1, true);
        // Runs on every resume with the same interstitial object.
        AdHelper.showInterstitial(this, interstitialAd, 86);
    }
}
