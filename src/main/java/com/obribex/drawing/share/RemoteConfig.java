package com.obribex.drawing.share;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.IndexAd;
import com.obribex.drawing.service.AppUpdateService2;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.util.NetworkUtil;
import com.obribex.drawing.util.PhoneUtil;
import com.obribex.drawing.util.ResourceHelper;
import com.obribex.drawing.util.SizeFormatter;
import com.obribex.drawing.util.TimeUtil;
import com.obribex.drawing.view.AnimatedDialog;
import com.obribex.drawing.view.AppToast;
import com.umeng.cconfig.UMRemoteConfig;

/**
 * Values from the Umeng remote config. Each flag reads the key named after it; a missing value
 * gives the default, so ads stay off until the config turns them on.
 */
public class RemoteConfig {

    private static final String DEFAULT_DOWNLOAD_URL = "http://download.example/drawing";
    private static final String DEFAULT_QQ_GROUP_URL = "http://qqgroup.example/drawing";
    private static final String DEFAULT_WEIBO_URL = "http://weibo.com/u/1000000000";

    private static String getValue(String key) {
        try {
            return UMRemoteConfig.getInstance().getConfigValue(key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String getString(String key, String def) {
        String value = getValue(key);
        return TextUtils.isEmpty(value) ? def : value.trim();
    }

    /**
     * "1" or "true" (any case) is on; anything else present is off.
     */
    private static boolean getBoolean(String key, boolean def) {
        String value = getValue(key);
        if (TextUtils.isEmpty(value)) {
            return def;
        }
        value = value.trim();
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    private static int getInt(String key, int def) {
        String value = getValue(key);
        if (TextUtils.isEmpty(value)) {
            return def;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * True when item is one of the comma-separated entries of the value.
     */
    private static boolean listContains(String key, String item) {
        String value = getValue(key);
        if (TextUtils.isEmpty(value) || item == null) {
            return false;
        }
        for (String s : value.split(",")) {
            if (s.trim().equals(item)) {
                return true;
            }
        }
        return false;
    }

    /*------------------------------ ads ------------------------------*/

    public static boolean shouldShowAd() {
        return getBoolean("show_ad", false);
    }

    public static boolean isAdSupported() {
        return getBoolean("ad_supported", false);
    }

    public static boolean isSplashAdEnabled() {
        return getBoolean("splash_ad_enabled", false);
    }

    public static boolean isBannerMainTop() {
        return getBoolean("banner_main_top", false);
    }

    public static boolean isAlwaysRefreshAd() {
        return getBoolean("always_refresh_ad", false);
    }

    /** The ad switch checked by every ad call on the main screens. */
    public static boolean isHuawei565Enabled() {
        return getBoolean("huawei_565_enabled", false);
    }

    /** Template ads; without them a dialog shows the Weibo picture above the banner. */
    public static boolean isHuaweiXiaomi565Enabled() {
        return getBoolean("huawei_xiaomi_565_enabled", false);
    }

    public static boolean shouldShowHuaweiCloseButton() {
        return getBoolean("huawei_close_button", false);
    }

    /**
     * The value lists the interstitial types to show, e.g. "1,11,56"; "all" shows every type.
     */
    public static boolean shouldShowInsertAd(int type) {
        String value = getValue("show_insert_ad");
        if (value != null && "all".equalsIgnoreCase(value.trim())) {
            return true;
        }
        return listContains("show_insert_ad", String.valueOf(type));
    }

    public static boolean isInsertAdShowMost() {
        return getBoolean("insert_ad_show_most", false);
    }

    /**
     * The value lists device ids (PhoneUtil.getDeviceId2) that never see ads.
     */
    public static boolean isNoAdUser() {
        try {
            return listContains("no_ad_users", PhoneUtil.getDeviceId2(MainApp.getInstance()));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The value lists dates ("yyyy-MM-dd") on which no ads are shown.
     */
    public static boolean isSpecialDate() {
        return listContains("special_dates", TimeUtil.currentDate());
    }

    /** Template and interstitial ad id of a slot, from key "xiaomi_ad_id_<index>". */
    public static String getXiaomiAdId(int index) {
        return getString("xiaomi_ad_id_" + index, "");
    }

    /** Banner ad id of a slot, from key "xiaomi_banner_ad_id_<index>". */
    public static String getXiaomiBannerAdId(int index) {
        return getString("xiaomi_banner_ad_id_" + index, "");
    }

    public static boolean shouldShowStudyVideoAd() {
        return getBoolean("show_study_video_ad", false);
    }

    public static boolean isStudyVideoAdSecondPart() {
        return getBoolean("study_video_ad_second_part", false);
    }

    /** 2 means a reward video. */
    public static int getVideoAdType() {
        return getInt("video_ad_type", 0);
    }

    /**
     * Color ("#rrggbb") or picture URL behind the splash skip button; "" leaves it as it is.
     */
    public static String getSplashAdCover() {
        return getString("splash_ad_cover", "");
    }

    /**
     * "imageUrl|jumpUrl|jumpType|showTime"; null without a value or when it can't be read.
     */
    public static IndexAd getIndexAd() {
        String value = getValue("index_ad");
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            String[] parts = value.trim().split("\\|");
            if (parts.length < 4) {
                return null;
            }
            IndexAd ad = new IndexAd();
            ad.imageUrl = parts[0];
            ad.jumpUrl = parts[1];
            ad.jumpType = Integer.parseInt(parts[2].trim());
            ad.showTime = Integer.parseInt(parts[3].trim());
            return ad;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /*------------------------------ app ------------------------------*/

    public static boolean isBannerHistoryChanged() {
        return getBoolean("banner_history_changed", false);
    }

    /** Strokes needed before the upload box starts ticked. */
    public static int getMinBihuaCountAutoUpload() {
        return getInt("min_bihua_count_auto_upload", 10);
    }

    /** 1 offers following on WeChat, 2 on Weibo, anything else nothing. */
    public static int getJumpType() {
        return getInt("jump_type", 0);
    }

    public static int getWxWbCreatingType() {
        return getInt("wx_wb_creating_type", 0);
    }

    public static String getDownloadUrl() {
        return getString("download_url", DEFAULT_DOWNLOAD_URL);
    }

    public static String getQqGroupUrl() {
        return getString("qq_group_url", DEFAULT_QQ_GROUP_URL);
    }

    /**
     * The drawable named by "download_logo", or the app icon.
     */
    public static int getDownloadLogoRes() {
        String name = getValue("download_logo");
        if (!TextUtils.isEmpty(name)) {
            int id = ResourceHelper.create().getResourceId(name.trim(), "drawable");
            if (id != 0) {
                return id;
            }
        }
        return R.drawable.ic_launcher;
    }

    /**
     * The mail sender account as configured, or the given value when there is none. It may be
     * plain or encrypted; CipherUtil.decrypt decodes it.
     */
    public static String getSenderAddress(String defValue) {
        return getString("sender_address", defValue);
    }

    /**
     * True when "newest_version" names a version above the installed one.
     */
    public static boolean hasNewVersion() {
        String newest = getValue("newest_version");
        if (TextUtils.isEmpty(newest)) {
            return false;
        }
        try {
            return SizeFormatter.compareVersion(AppUtils.getVersionName(), newest.trim()) < 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Offers the update when a newer version is configured; "update_info" is the text.
     */
    public static void showUpdateDialog(Activity activity) {
        if (activity == null || activity.isFinishing() || !hasNewVersion()) {
            return;
        }
        try {
            AnimatedDialog.Builder builder = new AnimatedDialog.Builder(activity)
                    .setTitle(R.string.str_tip)
                    .setPositiveButton(R.string.checkupdate_update, new UpdateClickListener(activity))
                    .setNegativeButton(R.string.str_cancel, new DismissClickListener());
            String info = getValue("update_info");
            if (TextUtils.isEmpty(info)) {
                builder.setMessage(R.string.checkupdate_newversion, Gravity.LEFT);
            } else {
                builder.setMessage(info, Gravity.LEFT);
            }
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the WeChat subscription page ("wechat_subscribe_url"), or tells the user where to
     * subscribe when none is configured.
     */
    public static void subscribeWechatMessage(Activity activity) {
        if (activity == null) {
            return;
        }
        String url = getValue("wechat_subscribe_url");
        if (!TextUtils.isEmpty(url)) {
            NetworkUtil.openUrl(activity, url.trim());
        } else {
            try {
                AppToast.makeText(activity, R.string.remoteconfig_wechat_tip, Toast.LENGTH_LONG, false).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the official Weibo page ("weibo_url").
     */
    public static void followWeibo(Activity activity) {
        if (activity == null) {
            return;
        }
        NetworkUtil.openUrl(activity, getString("weibo_url", DEFAULT_WEIBO_URL));
    }

    /**
     * Closes the update dialog. A package link (.apk or fir.im, the links the in-app web page hands
     * to the same service) is downloaded and opened by the in-app update service; any other link
     * opens as a page.
     */
    static final class UpdateClickListener implements DialogInterface.OnClickListener {
        final Activity activity;

        UpdateClickListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            String url = getDownloadUrl();
            DebugLog.logInfo("", "update from " + url);
            if (url.startsWith("https://download.fir.im/") || url.endsWith(".apk")) {
                Intent intent = new Intent(activity, AppUpdateService2.class);
                intent.putExtra(AppUpdateService2.EXTRA_URL, url);
                intent.putExtra(AppUpdateService2.EXTRA_TYPE, AppUpdateService2.MIME_APK);
                activity.startService(intent);
            } else {
                NetworkUtil.openUrl(activity, url);
            }
        }
    }
}
