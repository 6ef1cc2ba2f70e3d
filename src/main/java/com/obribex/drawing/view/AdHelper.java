/*
 * Shows mimo SDK banner, template and interstitial ads inside a host view group that holds vg_ad,
 * vg_banner, iv_weibo_ad and close. The public entry points check RemoteConfig gates in a fixed
 * order: no-ad user, special date, then an enable flag. Only after all of these pass do they start
 * an asynchronous SDK load. Loading and showing are split: a load call hands the ad object and the
 * host view to a listener class, and the show helpers here place the loaded ad into its child
 * view. Delays are posted on a Handler, so callers must be on a thread with a Looper.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.share.AnalyticsEvents;
import com.obribex.drawing.share.RemoteConfig;

import java.util.Random;

public class AdHelper {
    static void showWeiboAd(ViewGroup contentView) {
        layoutBannerBelowWeibo(contentView);
    }

    /**
     * Anchors vg_banner under vg_ad and makes the host visible. The close button is shown on top
     * only when RemoteConfig allows it, and tapping it hides the whole host. A missing child view
     * throws, and the catch turns that into a printed stack trace instead of a crash.
     */
    static void showBannerWithClose(final ViewGroup contentView) {
        try {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) contentView.findViewById(R.id.vg_banner).getLayoutParams();
            lp.addRule(RelativeLayout.BELOW, R.id.vg_ad);
            contentView.findViewById(R.id.vg_banner).setLayoutParams(lp);

            contentView.setVisibility(View.VISIBLE);
            if (RemoteConfig.shouldShowHuaweiCloseButton()) {
                View closeImage = contentView.findViewById(R.id.close);
                closeImage.setVisibility(View.VISIBLE);
                closeImage.bringToFront();
                closeImage.setOnClickListener(new HideViewClickListener(contentView));
            } else {
                contentView.findViewById(R.id.close).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fallback layout with no ad SDK call. It picks one of two drawables with equal odds, because
     * nextInt(2) returns 0 or 1. It then re-anchors vg_banner below the image. There is no
     * try/catch, so a missing view throws to the caller.
     */
    private static void layoutBannerBelowWeibo(ViewGroup contentView) {
        ImageView imageView = (ImageView) contentView
                .findViewById(R.id.iv_weibo_ad);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(new Random().nextInt(2) == 0 ? R.drawable.weibo : R.drawable.weibo2);
        imageView.setOnClickListener(new FollowClickListener());
        View view = contentView.findViewById(R.id.vg_banner);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        lp.addRule(RelativeLayout.BELOW, R.id.iv_weibo_ad);
        view.setLayoutParams(lp);
    }

    /**
     * The ad id is chosen by index. The banner object, host view and activity travel with the
     * callback so the banner can be placed once the load finishes.
     */
    static void loadBanner(Activity activity, final BannerAd bannerAd, final ViewGroup contentView, int index) {
        bannerAd.loadAd(RemoteConfig.getXiaomiBannerAdId(index), new BannerLoadCallback(contentView, activity, bannerAd, index));
    }

    /**
     * Picks one of two event codes from the loading flag alone.
     */
    static void reportBannerEvent(int which, boolean loading) {
        if (loading) {
            AnalyticsEvents.reportEvent(MainApp.getInstance(), "55555");
        } else {
            AnalyticsEvents.reportEvent(MainApp.getInstance(), "5555");
        }
    }

    /**
     * If vg_ad is absent, it logs and returns without making the host visible or starting a load.
     */
    static void loadTemplateAd(TemplateAd mTemplateAd, final ViewGroup contentView, final int index, long delay) {
        View rootView = contentView.findViewById(R.id.vg_ad);
        if (rootView == null) {
            DebugLog.logError("test", "-----------------------------模板广告布局错误！！！！！");
            return;
        }
        contentView.setVisibility(View.VISIBLE);

        DebugLog.logError("test", "开始加载模板广告！！！！！！！！！！！！！！！！！！！！！！！！！"+index);
        mTemplateAd.load(RemoteConfig.getXiaomiAdId(index), new AdLoadListener(contentView, mTemplateAd, index));
        // The hide is scheduled from the moment loading starts, whatever the load result. For
        // example, delay 5000 hides the host about 5 s later, and zero or negative skips the hide.
        if (delay > 0) {
            new Handler().postDelayed(new HideViewRunnable(contentView), delay);
        }
    }

    /**
     * Returns silently when any gate fails. The enable check applies only when main is true, so
     * non-main placements skip it.
     */
    public static void showBanner(Activity activity, BannerAd bannerAd, final ViewGroup contentView, int index, final long delayTime, boolean main) {
        if (RemoteConfig.isNoAdUser()) {
            return;
        }
        if (RemoteConfig.isSpecialDate()){
            return;
        }
        try {
            if (main && !RemoteConfig.isHuawei565Enabled()) {
                Log.e("test", "不显示广告");
                return;
            }
            // A positive delay posts BannerLoadTask after delayTime ms; zero or negative loads at
            // once on the calling thread.
            if (delayTime > 0) {
                new Handler().postDelayed(new BannerLoadTask(activity, bannerAd, contentView, index), delayTime);
            } else {
                loadBanner(activity, bannerAd, contentView, index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The iv_weibo_ad image is hidden before the template is drawn into vg_ad so the two never
     * share the slot.
     */
    static void showTemplateAd(final ViewGroup root, TemplateAd mTemplateAd, final int index) {
        try {
            ((ImageView) root
                    .findViewById(R.id.iv_weibo_ad))
                    .setVisibility(View.GONE);
            Log.e("test", "模板广告加载成功！！！！！！！！！！！！！！！！！！！！！！！！！" + index);
            mTemplateAd.show((ViewGroup) root.findViewById(R.id.vg_ad), new TemplateAdListener(index, root));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * bannerDelay postpones both loads, and templateDelay is the later auto-hide delay passed on
     * to loadTemplateAd. For example, bannerDelay 0 and templateDelay 5000 start both loads now
     * and hide the host about 5 s later.
     */
    public static void showTemplateOrBanner(Activity activity, TemplateAd mTemplateAd, BannerAd bannerAd, ViewGroup contentView, int index, long bannerDelay, final long templateDelay, boolean main) {
        if (RemoteConfig.isNoAdUser()) {
            return;
        }
        if (RemoteConfig.isSpecialDate()){
            return;
        }
        try {
            if (main && !RemoteConfig.isHuawei565Enabled()) {
                Log.e("test", "不显示广告");
                return;
            }

            // Without template ads, fall back to the weibo image above the banner
            if (!RemoteConfig.isHuaweiXiaomi565Enabled()) {
                layoutBannerBelowWeibo(contentView);
                return;
            }
            ((ImageView) contentView
                    .findViewById(R.id.iv_weibo_ad))
                    .setVisibility(View.GONE);

            // The delayed path wraps both loads in one AdLoadTask so they keep the same order as
            // the immediate path, template first then banner.
            if (bannerDelay > 0) {
                new Handler().postDelayed(new AdLoadTask(mTemplateAd, contentView, index, templateDelay, activity, bannerAd), bannerDelay);
            } else {
                loadTemplateAd(mTemplateAd, contentView, index, templateDelay);
                loadBanner(activity, bannerAd, contentView, index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws an already loaded banner into vg_banner, and BannerInteractionLogger records its
     * events for this index.
     */
    static void showBannerAd(Activity activity, BannerAd bannerAd, ViewGroup contentView, int index) {
        try {
            bannerAd.showAd(activity, (ViewGroup) contentView.findViewById(R.id.vg_banner), new BannerInteractionLogger(index));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a placement type to one event code. Some codes are shared, such as 56 to 61 all
     * reporting the same code. Types not listed report nothing here. Either way a second event
     * follows, chosen only by main.
     */
    static void reportInterstitialEvent(int type, boolean main) {
        switch (type) {
            case 11 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "147");
                break;
            case 12 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "146");
                break;
            case 13 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "145");
                break;
            case 14 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "144");
                break;
            case 15 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "143");
                break;
            case 16 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "142");
                break;
            case 17 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "141");
                break;
            case 18 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "140");
                break;
            case 19 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "139");
                break;
            case 20 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "138");
                break;
            case 21 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "137");
                break;
            case 22 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "136");
                break;
            case 23 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "135");
                break;
            case 24 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "134");
                break;
            case 25 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "133");
                break;
            case 26 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "132");
                break;
            case 27 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "131");
                break;
            case 28 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "146");
                break;
            case 49 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "154");
                break;
            case 56 :
            case 57 :
            case 58 :
            case 59 :
            case 60 :
            case 61 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "148");
                break;
            case 62 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "151");
                break;
            case 63 :
            case 64 :
            case 65 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "149");
                break;
            case 66 :
            case 67 :
            case 68 :
            case 69 :
            case 70 :
            case 71 :
            case 72 :
            case 73 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "150");
                break;
            case 74 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "100");
                break;
            case 75 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "101");
                break;
            case 76 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "102");
                break;
            case 77 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "112");
                break;
            case 78 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "103");
                break;
            case 79 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "104");
                break;
            case 80 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "105");
                break;
            case 81 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "106");
                break;
            case 82 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "107");
                break;
            case 83 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "108");
                break;
            case 84 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "109");
                break;
            case 85 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "110");
                break;
            case 86 :
                AnalyticsEvents.reportEvent(MainApp.getInstance(), "111");
                break;
            default:
                break;
        }
        if (main) {
            AnalyticsEvents.reportEvent(MainApp.getInstance(), "888");
        } else {
            AnalyticsEvents.reportEvent(MainApp.getInstance(), "8888");
        }
    }

    /**
     * Always applies the enable gate, regardless of placement. The load then happens only if
     * RemoteConfig approves this type. Load failures and SDK exceptions are caught and printed.
     */
    public static void showInterstitialChecked(Activity activity, InterstitialAd mInterstitialAd, int index, int type) {
        if (RemoteConfig.isNoAdUser()) {
            return;
        }
        if (RemoteConfig.isSpecialDate()){
            return;
        }
        if (!RemoteConfig.isHuawei565Enabled()) {
            Log.e("test", "不显示广告");
            return;
        }
        try {
            if (RemoteConfig.shouldShowInsertAd(type)) {
                mInterstitialAd.loadAd(RemoteConfig.getXiaomiAdId(index), new InterstitialLoadListener(index, mInterstitialAd, activity, type));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same gates as showInterstitialChecked, but it is throttled by isInsertAdShowMost instead of
     * a per-type check, and it uses a listener without a type.
     */
    public static void showInterstitial(Activity activity, InterstitialAd mInterstitialAd, int index) {
        if (RemoteConfig.isNoAdUser()) {
            return;
        }
        if (RemoteConfig.isSpecialDate()){
            return;
        }
        if (!RemoteConfig.isHuawei565Enabled()) {
            Log.e("test", "不显示广告");
            return;
        }

        try {
            if (RemoteConfig.isInsertAdShowMost()) {
                mInterstitialAd.loadAd(RemoteConfig.getXiaomiAdId(index), new ShowInterstitialLoadListener(index, mInterstitialAd, activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Null ads are skipped. All three destroys share one try, so an exception from an earlier one
     * leaves the later ones undestroyed.
     */
    public static void destroyAds(InterstitialAd mInterstitialAd, TemplateAd mTemplateAd, BannerAd bannerAd) {
        try {
            if (mInterstitialAd != null) {
                mInterstitialAd.destroy();
            }
            if (mTemplateAd != null) {
                mTemplateAd.destroy();
            }
            if (bannerAd != null) {
                bannerAd.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
