/*
 * Keeps the drawing app's settings and one-off flags in one named preference store, each exposed
 * as a typed getter and setter over the inherited getInt/putInt, getBoolean/putBoolean and
 * getString/putString calls. Every instance passes the same CONFIG_FILE_NAME and takes its Context
 * from MainApp.getInstance(), so state is shared through the stored keys rather than through any
 * one object. A few readers do more than fetch: daily counters restart when TimeUtil.currentDate()
 * changes, version-gated checks compare AppUtils.getVersionName() with the string saved by
 * saveCurrentVersion(), and some getters replace a stored 0 or an out-of-range id. Ad keys may be
 * suffixed with a version name or an int, so one base key fans out into many entries.
 */
package com.obribex.drawing;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.util.PreferenceStore;
import com.obribex.drawing.util.TimeUtil;
import com.obribex.drawing.view.PaintPopupWindow;

/**
 * Only the store name and the Context are supplied here; in every accessor below, the second
 * argument of a get call is the value returned when the key has nothing stored.
 */
public class DrawingPrefs extends PreferenceStore {

    /**
     * Each string value is the key a setting is stored under, so changing a value leaves data
     * already written under the old key unread, and two constants with the same value would share
     * one entry.
     */
    private static final String FAVOURED_KEY = "favoured";
    private static final String FEEDBACK_ADDR_KEY = "feedback_addr";
    private static final String FEEDBACK_STR_KEY = "feedback_str";
    private static final String AUTHOR_NAME_KEY = "author_name";
    private static final String LOADING_TIP_KEY = "loading_tip_new";
    private static final String VERSION_KEY = "version_str_str";
    private static final String SKETCHER_BG_COLOR_KEY = "sketcher_bg_color";
    private static final String INK_BG_COLOR_KEY = "ink_bg_color";
    private static final String SKETCHER_PAINT_COLOR_KEY = "sketcher_paint_color";
    private static final String SKETCHER_PAINT_WIDTH_KEY = "sketcher_paint_width";
    private static final String INK_PAINT_WIDTH_KEY = "ink_paint_width";
    private static final String SKETCHER_PAINT_ERASER_WIDTH_KEY = "sketcher_paint_eraser_width";
    private static final String INK_PAINT_ERASER_WIDTH_KEY = "ink_paint_eraser_width";
    private static final String SKETCHER_PAINT_TYPE_KEY = "sketcher_paint_type";
    private static final String SKETCHER_PAINT_ALPHA_KEY = "sketcher_paint_alpha";
    private static final String INK_PAINT_ALPHA_KEY = "ink_paint_alpha";
    private static final String SKETCHER_GRID_SIZE_KEY = "sketcher_grid_size";
    private static final String INK_GRID_SIZE_KEY = "ink_grid_size";
    private static final String WATERCOLOR_GRID_SIZE_KEY = "watercolor_grid_size";
    private static final String LOADING_BITMAP_WIDTH_KEY = "loading_bitmap_width";
    private static final String LOADING_BITMAP_HEIGHT_KEY = "loading_bitmap_height";
    private static final String SUBJECT_HISTORY_KEY = "subject_history";
    /**
     * Name of the store passed to the PreferenceStore constructor; every instance uses it, so all
     * instances read and write the same entries.
     */
    private static final String CONFIG_FILE_NAME = "futuregods_config";
    private static final String PAINT_WIDTH_KEY = "paint_width";
    private static final String PAINT_COLOR_ID_KEY = "paint_color_id";
    private static final String PAINT_TYPE_ID_KEY = "paint_type_id";
    private static final String PAINT_EFFICIENCY_ID_KEY = "paint_effeiciency_id";

    private static final String USER_PP1_KEY = "user_pp1";
    private static final String PICS_UPDATE_NOTIFY_DATE_KEY = "pics_update_notify_date";

    private static final String PUSH_MSG_SWITCH_KEY = "push_msg_switch";

    /**
     * 设备支持压力
     */
    private static final String DEVICE_PRESS_KEY = "device_press";

    private static final String DEVICE_PRESS_2_KEY = "device_press_2";
    /**
     * 是否支持2个笔触压力都一样
     */
    private static final String DEVICE_PRESS_ALWAYS_SAME_KEY = "device_press_always_same_new";
    /**
     * 是否支持2个笔触压力不一样
     */
    private static final String DEVICE_PRESS_NOT_SAME_KEY = "device_press_not_same_new";
    private static final String DEVICE_PRESS_5_KEY = "device_press_5";

    /**
     * 是否自动保存
     */
    private static final String DRAW_AUTO_SAVE_KEY = "draw_auto_save";

    /**
     * 初始显示tab, 从0开始
     */
    private static final String LAST_SHOWING_TAB_COMM_KEY = "last_showing_tab_comm";

    private static final String LAST_SHOWING_TAB_NEW_KEY = "last_showing_tab_new";


    /**
     * 微信推荐结束
     */
    private static final String WX_RECOMMEND_KEY = "wx_recommend";

    /**
     * 微博推荐结束
     */
    private static final String WB_RECOMMEND_KEY = "wb_recommend";


    private static final String LAST_RECOMEND_PICS_KEY = "last_recomend_pics";
    private static final String LAST_RECOMEND_PICS_NOTIFICATION_KEY = "last_recomend_pics_notification";

    private static final String SHOW_NAVI_LOAD_KEY = "show_navi_l";
    private static final String SHOW_NAVI_PICS_KEY = "show_navi_pics_show";
    private static final String SHOW_NAVI_PRACTICE_KEY = "show_navi_practice";
    private static final String SHOW_NAVI_INK_DRAWING_KEY = "show_navi_ink_drawing";

    /**
     * 是否显示过应用宝标签
     */
    private static final String DRAW_SHOW_APPTAG_KEY = "draw_show_apptag";

    /**
     * 是否显示过已上传作品标签
     */
    private static final String DRAW_SHOW_UPLOADED_TAG_KEY = "draw_show_uploadedtag";

    private static final String NEW_DRAWING_RECOMEND_NOTIFY_KEY = "new_drawing_recomend_notify";

    /**
     * Read in isInnerPicCopied together with VERSION_KEY; a new string value here would make every
     * install read as not copied until markInnerPicCopied runs again.
     */
    private static final String INNER_PIC_COPIED_KEY = "innner_pic_copied_2.0.5";

    private static final String BG_PIC_COPIED_KEY = "bg_pic_copied_3.6";

    private static final String SHOW_NICE_PIC_KEY = "show_nice_pic";


    private static final String PIC_UPLOADED_ZIP_KEY = "pic_uploaded_zip";

    /**
     * 显示雪花
     */
    private static final String SETTING_SNOW_KEY = "setting_snow";

    private static final String SHOW_QQ_INSHARE_MENU_KEY = "show_qq_inshare_menu";


    private static final String AGREEMENT_CREATE_KEY = "agreement_create";
    private static final String DRAWING_BG_ID_KEY = "drawing_bg_id";
    private static final String DRAW_HARDWARE_ACCELERATED_KEY = "draw_hardware_accelerated";

    private static final String DEUG_MODE_KEY = "deug-mode";

    private static final String WEIBO_ALERT_KEY = "weibo_alert";
    private static final String SHOW_NEW_BG_ITEM_KEY = "show_new_bg_item";

    private static final String PRACTICE_BG_COLOR_KEY = "draw_practice_bg_color";
    private static final String PRACTICE_BG_PAINT_COLOR_KEY = "draw_practice_bg_paint_color";
    private static final String PRACTICE_BG_PAINT_WIDTH_KEY = "draw_practice_bg_paint_width";
    private static final String PRACTICE_BG_PAINT_WIDTH_ERASER_KEY = "draw_practice_bg_paint_width_eraser";
    private static final String PRACTICE_BG_PAINT_ALPHA_KEY = "draw_practice_bg_paint_alpha";
    private static final String INK_BG_PAINT_COLOR_KEY = "draw_ink_bg_paint_color";
    private static final String PRACTICE_PAINT_EFFICIENCY_KEY = "draw_practice_paint_efficiency";
    private static final String INK_ERASER_EFFICIENCY_KEY = "draw_ink_eraser_efficiency";
    private static final String INK_PAINT_EFFICIENCY_KEY = "draw_ink_paint_efficiency";
    private static final String PRACTICE_SCRAWL_TYPE_KEY = "draw_practice_scrawl_type";
    private static final String PRACTICE_SCRAWL_PIC_ID_KEY = "draw_practice_scrawl_picid";
    private static final String PRACTICE_SCRAWL_COLOR_KEY = "draw_practice_scrawl_color";
    private static final String PRACTICE_SCRAWL_SIZE_KEY = "draw_practice_scrawl_size";

    /**
     * The date and shown keys below are also used as prefixes: a version name or an int hit count
     * is appended to them to build per-version or per-count keys.
     */
    private static final String INDEX_AD_INFO_KEY = "index_ad_info" ;
    private static final String VIDEO_AD_SHOWN_KEY = "video_ad_shown";
    private static final String VIDEO_AD_SHOWN_DATE_KEY = "video_ad_shown_date";
    private static final String INSERT_AD_SHOWN_DATE_KEY = "insert_ad_shown_date";

    private static final String SPLASH_TIMES_TODAY_KEY = "splash_times_today";
    private static final String SPLASH_TIMES_DATE_KEY = "splash_times_date";

    private static final String OFFICIAL_STUDY_COUNT_KEY = "official_study_count";
    /**
     * Keys built as VIDEO_AD_SHOWN_DATE_KEY plus an int end in digits, so none of them can equal
     * this value, which ends in letters.
     */
    private static final String OFFICIAL_STUDY_COUNT_DATE_KEY = "video_ad_shown_datestudy";

    private static final String INDEX_RESUME_TIME_KEY = "index_resume_time";

    /**
     * Private, so instances come only from newInstance().
     */
    private DrawingPrefs() {
        super(CONFIG_FILE_NAME);
    }

    /**
     * Returns a fresh object on every call; nothing is cached here, and separate instances still
     * see each other's writes because they share one store name.
     */
    public static DrawingPrefs newInstance() {
        return new DrawingPrefs();
    }

    @Override
    protected Context getContext() {
        // The Context is fetched from the application object at call time, so callers can create
        // instances without passing a Context.
        return MainApp.getInstance();
    }

    public void resetIndexResumeTime() {
        // Writes 0 rather than removing the key, so getIndexResumeTime reads 0 either way.
        putInt(INDEX_RESUME_TIME_KEY, 0);
    }

    public void incrementIndexResumeTime() {
        // Read-then-write: a stored 4 becomes 5, and an absent value is read as 0 and stored as 1.
        int count = getIndexResumeTime() ;
        putInt(INDEX_RESUME_TIME_KEY, ++count);
    }

    public int getIndexResumeTime() {
        return getInt(INDEX_RESUME_TIME_KEY, 0);
    }

    /**
     * Generic access for keys chosen by the caller; they share one namespace with the constants
     * above, so a caller key equal to one of them reads and overwrites that setting.
     */
    public boolean isFlagSet(String key) {
        return getBoolean(key, false);
    }

    public void setFlag(String key, boolean value) {
        putBoolean(key, value);
    }

    public void saveCurrentVersion() {
        // Concatenating with "" stores the text "null" when AppUtils.getVersionName() returns
        // null. isInnerPicCopied, isBgPicCopied36 and shouldShowNavi compare against this value,
        // so calling it makes those checks treat the current version as already seen.
        putString(VERSION_KEY, "" + AppUtils.getVersionName());
    }

    public void setPushMsgSwitch(boolean on) {
        putBoolean(PUSH_MSG_SWITCH_KEY, on);
    }

    public boolean isPushMsgSwitchOn() {
        // With nothing stored, push messages read as switched on.
        return getBoolean(PUSH_MSG_SWITCH_KEY, true);
    }

    /**
     * 当天启动次数, 每次调用加1, 新的一天从1开始
     */
    public int incrementSplashTimesToday() {
        // An absent date reads as "", which never equals a real date, so the first call ever takes
        // the new-day branch.
        String lastDate = getString(SPLASH_TIMES_DATE_KEY, "");
        String today = TimeUtil.currentDate();
        // New day: the count restarts at 1 for this call. Example: stored date yesterday with 7
        // launches → writes 1 and today's date, returns 1.
        if (!lastDate.equals(today)) {
            putInt(SPLASH_TIMES_TODAY_KEY, 1);
            putString(SPLASH_TIMES_DATE_KEY, today);
            return 1;
        }
        // Same day: a stored 2 becomes 3 and is returned.
        int times = getInt(SPLASH_TIMES_TODAY_KEY, 0) + 1;
        putInt(SPLASH_TIMES_TODAY_KEY, times);
        return times;
    }

    public void setFeedbackAddr(String addr) {
        putString(FEEDBACK_ADDR_KEY, addr);
    }

    public String getFeedbackAddr() {
        return getString(FEEDBACK_ADDR_KEY, "");
    }

    public void setFeedbackStr(String str) {
        putString(FEEDBACK_STR_KEY, str);
    }

    public String getFeedbackStr() {
        return getString(FEEDBACK_STR_KEY, "");
    }

    public void setFavoured(boolean favoured) {
        putBoolean(FAVOURED_KEY, favoured);
    }

    public void setAutoSave(boolean autoSave){
        putBoolean(DRAW_AUTO_SAVE_KEY, autoSave);
    }

    public boolean isHardwareAccelerated() {
        // Hardware acceleration reads as off until set; shouldShowNavi can also write false here.
        return getBoolean(DRAW_HARDWARE_ACCELERATED_KEY, false);
    }

    public void setHardwareAccelerated(boolean hardware_accelerated) {
        putBoolean(DRAW_HARDWARE_ACCELERATED_KEY, hardware_accelerated);
    }

    public boolean isAutoSaveEnabled() {
        // Auto-save reads as enabled until the user turns it off.
        return getBoolean(DRAW_AUTO_SAVE_KEY, true);
    }

    public boolean isApptagShown() {
        return getBoolean(DRAW_SHOW_APPTAG_KEY, false);
    }

    public void setApptagShown(boolean shown) {
        putBoolean(DRAW_SHOW_APPTAG_KEY, shown);
    }

    public boolean isUploadedTagShown() {
        return getBoolean(DRAW_SHOW_UPLOADED_TAG_KEY, false);
    }

    public void setUploadedTagShown(boolean shown) {
        putBoolean(DRAW_SHOW_UPLOADED_TAG_KEY, shown);
    }

    /**
     * 作者名称
     */
    public String getAuthorName() {
        return getString(AUTHOR_NAME_KEY, "");
    }

    public void setAgreementCreate(boolean agreement) {
        putBoolean(AGREEMENT_CREATE_KEY, agreement);
    }

    public boolean isAgreementCreated() {
        // Reads as true when nothing is stored, so only an explicit setAgreementCreate(false)
        // makes it false.
        return getBoolean(AGREEMENT_CREATE_KEY, true);
    }

    /**
     * 作者名称
     */
    public void setAuthorName(String name) {
        putString(AUTHOR_NAME_KEY, name);
    }

    /**
     * 作品是否已经上传zip
     */
    public void setPicUploadedZip(boolean zip) {
        putBoolean(PIC_UPLOADED_ZIP_KEY, zip);
    }

    /**
     * 作品是否已经上传zip
     */
    public boolean isPicUploadedZip() {
        return getBoolean(PIC_UPLOADED_ZIP_KEY, false);
    }

    /**
     *加载等待动画图片宽度
     */
    public int getLoadingBitmapWidth() {
        // 0 means no size has been stored yet; the same holds for the height below.
        return getInt(LOADING_BITMAP_WIDTH_KEY, 0);
    }
    public void setLoadingBitmapWidth(int width) {
        putInt(LOADING_BITMAP_WIDTH_KEY, width);
    }

    /**
     *加载等待动画图片高度
     */
    public int getLoadingBitmapHeight() {
        return getInt(LOADING_BITMAP_HEIGHT_KEY, 0);
    }
    public void setLoadingBitmapHeight(int height) {
        putInt(LOADING_BITMAP_HEIGHT_KEY, height);
    }

    /**
     * 是否已收藏(分享)
     */
    public boolean isFavoured() {
        return getBoolean(FAVOURED_KEY, false);
    }

    public void setQqInshareMenuShown(boolean shown) {
        putBoolean(SHOW_QQ_INSHARE_MENU_KEY, shown);
    }

    public boolean isQqInshareMenuShown() {
        // Reads as true when nothing is stored.
        return getBoolean(SHOW_QQ_INSHARE_MENU_KEY, true);
    }

    /**
     * 官方流程命中用户第几次
     *
     * @param increment 是否按天重置计数
     */
    public int getOfficialStudyCount(boolean increment) {
        // With increment true the count is tied to today's date: on the first such call of a day
        // the count is set to 0 and today is recorded.
        if (increment) {
            String adShownDate = getString(OFFICIAL_STUDY_COUNT_DATE_KEY, "");
            String today = TimeUtil.currentDate();
            if (!adShownDate.equals(today)) {
                //新的一天, 计数归零
                putInt(OFFICIAL_STUDY_COUNT_KEY, 0);
                putString(OFFICIAL_STUDY_COUNT_DATE_KEY, today);
            }
        }
        // Falls back to 1 only when the key was never written; after a daily reset it returns 0.
        // Example: increment true, stored date yesterday, count 5 → writes 0 and returns 0.
        return getInt(OFFICIAL_STUDY_COUNT_KEY, 1);
    }

    /**
     * 用户用官方模版学习命中一次
     */
    public void incrementOfficialStudyCount(boolean increment) {
        // Adds one to the value getOfficialStudyCount returns. On a new day with increment true: 0
        // → stores 1; same day with 3 stored → stores 4; increment false and never stored: reads
        // 1, stores 2.
        int currCount = getOfficialStudyCount(increment) ;
        putInt(OFFICIAL_STUDY_COUNT_KEY, ++currCount);
    }

    public String getIndexAdInfo() {
        return getString(INDEX_AD_INFO_KEY, "");
    }

    public void setIndexAdInfo(String info) {
        putString(INDEX_AD_INFO_KEY, info);
    }

    /**
     * 是否显示微信推荐
     */
    public boolean isWxRecommend() {
        return getBoolean(WX_RECOMMEND_KEY, false);
    }

    /**
     * 显示微信推荐结束
     */
    public void markWxRecommend() {
        // Only ever writes true; no method in this class sets it back to false. The same holds for
        // markWbRecommend.
        putBoolean(WX_RECOMMEND_KEY, true);
    }

    /**
     * 是否显示微博推荐
     */
    public boolean isWbRecommend() {
        return getBoolean(WB_RECOMMEND_KEY, false);
    }

    /**
     * 显示微博推荐结束
     */
    public void markWbRecommend() {
        putBoolean(WB_RECOMMEND_KEY, true);
    }

    //用户收到新绘画推荐通知, 是否提示
    public boolean isNewDrawingRecomendNotify() {
        // Reads as true when nothing is stored, so notifications are on by default.
        return getBoolean(NEW_DRAWING_RECOMEND_NOTIFY_KEY, true);
    }

    /**
     * 用户收到新绘画推荐通知, 是否提示
     */
    public void setNewDrawingRecomendNotify(boolean drawingRecomend) {
        putBoolean(NEW_DRAWING_RECOMEND_NOTIFY_KEY, drawingRecomend);
    }

    public void markInnerPicCopied() {
        putBoolean(INNER_PIC_COPIED_KEY, true);
    }

    public boolean isInnerPicCopied() {
        // True only when the copied flag is set and the saved version equals the current one; a
        // null current version skips the comparison. Example: flag set, saved "a", current "b" →
        // false until saveCurrentVersion stores "b".
        String oldV = getString(VERSION_KEY, "");
        String currV = AppUtils.getVersionName();
        boolean innerPicCopied = getBoolean(INNER_PIC_COPIED_KEY, false);
        // The flag is checked first, so an unset flag returns false whatever the versions.
        if (!innerPicCopied) return false ;
        if (null == currV) return true ;
        return currV.equals(oldV);
    }

    public void markBgPicCopied36() {
        putBoolean(BG_PIC_COPIED_KEY, true);
    }

    public boolean isBgPicCopied36() {
        // Same rule as isInnerPicCopied with its own flag; both compare against the one
        // VERSION_KEY, so one saveCurrentVersion call affects both results.
        String oldV = getString(VERSION_KEY, "");
        String currV = AppUtils.getVersionName();
        boolean bgPicCopied = getBoolean(BG_PIC_COPIED_KEY, false);
        if (!bgPicCopied) return false ;
        if (null == currV) return true ;
        return currV.equals(oldV);
    }

    /**
     * 当前版本是否显示过视频广告
     */
    public boolean isVideoAdShown() {
        // The key carries the current version name, so each new version name starts with a fresh
        // entry that reads false; markVideoAdShown writes the same composed key.
        return getBoolean(VIDEO_AD_SHOWN_KEY + AppUtils.getVersionName(), false);
    }

    /**
     * 视频广告是否被展示过
     * @param today 只判断今天
     */
    public boolean isVideoAdShownToday(boolean today) {
        String adShownDate = getString(VIDEO_AD_SHOWN_DATE_KEY, "");
        // today=true needs the stored date to equal the current date; today=false is true for any
        // non-empty stored date, even an old one.
        return today ? TimeUtil.currentDate().equals(adShownDate) : !TextUtils.isEmpty(adShownDate);
    }

    /**
     * 当前版本显示过视频广告
     */
    public void markVideoAdShown() {
        putBoolean(VIDEO_AD_SHOWN_KEY + AppUtils.getVersionName(), true);
    }

    /**
     * 保存视频广告显示日期
     */
    public void saveVideoAdShownDate() {
        putString(VIDEO_AD_SHOWN_DATE_KEY, TimeUtil.currentDate());
    }

    /**
     * 保存插屏广告显示日期
     */
    public void markInsertAdShownDate(int hitTime) {
        // One date per hit count: hitTime 2 writes under INSERT_AD_SHOWN_DATE_KEY followed by "2",
        // separate from every other count.
        putString(INSERT_AD_SHOWN_DATE_KEY + hitTime, TimeUtil.currentDate());
    }

    /**
     * 保存视频广告显示日期
     */
    public void saveVideoAdShownDateFor(int hitTime) {
        // Suffixed key, separate from the unsuffixed entry written by saveVideoAdShownDate and
        // read by isVideoAdShownToday.
        putString(VIDEO_AD_SHOWN_DATE_KEY + hitTime, TimeUtil.currentDate());
    }

    /**
     * 视频广告是否被展示过
     * @param today 只判断今天
     */
    public boolean isVideoAdShownFor(int hitTime, boolean today) {
        // Reads the suffixed key written by saveVideoAdShownDateFor with the same hitTime; the
        // today flag works as in isVideoAdShownToday.
        String adShownDate = getString(VIDEO_AD_SHOWN_DATE_KEY + hitTime, "");
        return today ? TimeUtil.currentDate().equals(adShownDate) : !TextUtils.isEmpty(adShownDate);
    }

    /**
     * 插屏广告是否被展示过
     * @param today 只判断今天
     */
    public boolean isInsertAdShown(int hitTime, boolean today) {
        // Reads the key written by markInsertAdShownDate with the same hitTime; nothing stored
        // reads as "", which is false in both modes.
        String adShownDate = getString(INSERT_AD_SHOWN_DATE_KEY + hitTime, "");
        return today ? TimeUtil.currentDate().equals(adShownDate) : !TextUtils.isEmpty(adShownDate);
    }


    /**
     * 加载等待界面提示
     */
    public String getLoadingTip() {
        String loadingTip = getString(LOADING_TIP_KEY,
                MainApp.getInstance().getResources().getString(R.string.loading_tip_default));
        // A stored empty string (for example from setLoadingTipNew("")) or null falls back to the
        // default resource text, so the result is never empty through this path.
        if(loadingTip==null || loadingTip.equals("")) {
            return MainApp.getInstance().getResources().getString(R.string.loading_tip_default);
        }
        return loadingTip;
    }

    /**
     * 加载等待界面提示
     */
    public void setLoadingTipNew(String tipNew) {
        putString(LOADING_TIP_KEY, tipNew);
    }

    /**
     *获取sketcher背景颜色
     */
    public int getSketcherBgColor() {
        int bgColor = getInt(SKETCHER_BG_COLOR_KEY, Color.WHITE);
        // A stored 0 is replaced by white, so 0 can never be kept as the sketcher background.
        return bgColor==0?Color.WHITE:bgColor;
    }

    /**
     *设置sketcher背景颜色
     */
    public void setSketcherBgColor(int color) {
        putInt(SKETCHER_BG_COLOR_KEY, color);
    }

    /**
     *获取ink背景颜色
     */
    public int getInkBgColor() {
        // Color.WHITE is -1 as an int, so the absent-key default is -2, which is not 0 and is
        // returned as is; only a stored 0 becomes white.
        int bgColor = getInt(INK_BG_COLOR_KEY, Color.WHITE-1);
        return bgColor==0?Color.WHITE:bgColor;
    }

    /**
     *设置ink背景颜色
     */
    public void setInkBgColor(int color) {
        putInt(INK_BG_COLOR_KEY, color);
    }

    /**
     *获取画笔颜色
     */
    public int getSketcherPaintColor() {
        // Unlike the background getters, a stored 0 is returned unchanged here.
        return getInt(SKETCHER_PAINT_COLOR_KEY, 0xFF3E3C3D);
    }

    /**
     *设置画笔颜色
     */
    public void setSketcherPaintColor(int color) {
        putInt(SKETCHER_PAINT_COLOR_KEY, color);
    }

    /**
     *获取画笔宽度
     */
    public int getSketcherPaintWidth() {
        // Width reads as 1 until set.
        return getInt(SKETCHER_PAINT_WIDTH_KEY, 1);
    }

    /**
     *设置画笔宽度
     */
    public void setSketcherPaintWidth(int width) {
        putInt(SKETCHER_PAINT_WIDTH_KEY, width);
    }

    /**
     *获取橡皮擦宽度
     */
    public int getSketcherPaintEraserWidth() {
        // Eraser width reads as 50 until set; the ink eraser below uses the same default.
        return getInt(SKETCHER_PAINT_ERASER_WIDTH_KEY, 50);
    }

    /**
     *设置橡皮擦宽度
     */
    public void setSketcherPaintEraserWidth(int width) {
        putInt(SKETCHER_PAINT_ERASER_WIDTH_KEY, width);
    }

    /**
     *获取橡皮擦宽度
     */
    public int getInkPaintEraserWidth() {
        return getInt(INK_PAINT_ERASER_WIDTH_KEY, 50);
    }

    /**
     *设置橡皮擦宽度
     */
    public void setInkPaintEraserWidth(int width) {
        putInt(INK_PAINT_ERASER_WIDTH_KEY, width);
    }

    /**
     *获取画笔类型
     */
    public String getSketcherPaintType() {
        // Returns "" when no type has been stored.
        return getString(SKETCHER_PAINT_TYPE_KEY, "");
    }

    /**
     *设置画笔类型
     */
    public void setSketcherPaintType(String type) {
        putString(SKETCHER_PAINT_TYPE_KEY, type);
    }

    /**
     *获取画笔透明度
     */
    public int getSketcherPaintAlpha() {
        // Alpha reads as 0 until set; the ink alpha below behaves the same.
        return getInt(SKETCHER_PAINT_ALPHA_KEY, 0);
    }

    /**
     *设置画笔透明度
     */
    public void setSketcherPaintAlpha(int alpha) {
        putInt(SKETCHER_PAINT_ALPHA_KEY, alpha);
    }

    /**
     *获取画笔透明度
     */
    public int getInkPaintAlpha() {
        return getInt(INK_PAINT_ALPHA_KEY, 0);
    }

    /**
     *设置画笔透明度
     */
    public void setInkPaintAlpha(int alpha) {
        putInt(INK_PAINT_ALPHA_KEY, alpha);
    }

    /**
     *获取画笔宽度
     */
    public int getInkPaintWidth() {
        return getInt(INK_PAINT_WIDTH_KEY, 50);
    }

    /**
     *设置画笔宽度
     */
    public void setInkPaintWidth(int width) {
        putInt(INK_PAINT_WIDTH_KEY, width);
    }

    /**
     *获取画笔宽度
     */
    public int getPaintWidth() {
        // Width reads as 9 until set.
        return getInt(PAINT_WIDTH_KEY, 9);
    }

    public void setPaintWidth(int width) {
        putInt(PAINT_WIDTH_KEY, width);
    }

    /**
     *获取画笔颜色Id
     */
    public int getPaintColorId() {
        // Color id reads as 3 until set.
        return getInt(PAINT_COLOR_ID_KEY, 3);
    }

    public void setPaintColorId(int colorId) {
        putInt(PAINT_COLOR_ID_KEY, colorId);
    }

    /**
     *获取画笔效果Id
     */
    public int getPaintEffeiciencyId() {
        int id = getInt(PAINT_EFFICIENCY_ID_KEY, 2);
        // Any id at or past the end of PaintPopupWindow.PAINT_NAME_IDS is reset to 0 and written
        // back, so later reads return 0 directly. Example: a stored 5 with a five-entry array
        // becomes 0. The default 2 is checked too, so with two or fewer entries a first read
        // returns 0.
        if (id>= PaintPopupWindow.PAINT_NAME_IDS.length) {
            id = 0 ;
            setPaintEffeiciencyId(id);
        }
        return id;
    }

    /**
     *设置画笔效果Id
     */
    public void setPaintEffeiciencyId(int effeiciencyId) {
        putInt(PAINT_EFFICIENCY_ID_KEY, effeiciencyId);
    }

    public int getLastShowingTabComm() {
        // Reads as tab 3 until a tab is saved; the newer tab setting below reads as 0.
        return getInt(LAST_SHOWING_TAB_COMM_KEY, 3);
    }

    public int getLastShowingTabNew() {
        return getInt(LAST_SHOWING_TAB_NEW_KEY, 0);
    }

    public void setDevicePressAlwaysSame(boolean devicePressAlwaysSame) {
        putBoolean(DEVICE_PRESS_ALWAYS_SAME_KEY, devicePressAlwaysSame);
    }

    /**
     * 是否支持压力 且2个笔触压力都一样
     */
    public boolean isDevicePressAlwaysSame() {
        // Both pressure-mode flags read as false until set; their setters accept either value.
        return getBoolean(DEVICE_PRESS_ALWAYS_SAME_KEY, false);
    }

    public void setDevicePressNotSame(boolean devicePressNotSame) {
        putBoolean(DEVICE_PRESS_NOT_SAME_KEY, devicePressNotSame);
    }

    /**
     * 是否支持压力 且2个笔触压力不一样
     */
    public boolean isDevicePressNotSame() {
        return getBoolean(DEVICE_PRESS_NOT_SAME_KEY, false);
    }

    public void markUserPp1() {
        // Only ever sets true; this class has no call that clears it.
        putBoolean(USER_PP1_KEY, true);
    }

    /**
     * 用户的pp1
     */
    public boolean isUserPp1() {
        return getBoolean(USER_PP1_KEY, false);
    }

    public void markDevicePress2() {
        // One-way like markDevicePress5 and markDevicePress; isDevicePress2 stays true once
        // marked.
        putBoolean(DEVICE_PRESS_2_KEY, true);
    }

    /**
     * 是否支持2个筆觸
     */
    public boolean isDevicePress2() {
        return getBoolean(DEVICE_PRESS_2_KEY, false);
    }

    public void markDevicePress5() {
        putBoolean(DEVICE_PRESS_5_KEY, true);
    }

    /**
     * 是否支持5个筆觸
     */
    public boolean isDevicePress5() {
        return getBoolean(DEVICE_PRESS_5_KEY, false);

    }


    public void markDevicePress() {
        putBoolean(DEVICE_PRESS_KEY, true);
    }

    /**
     * 是否支持压力
     */
    public boolean isDevicePress() {
        return getBoolean(DEVICE_PRESS_KEY, false);
    }

    /**
     * 精品集版本更新的通知
     */
    public String getPicsUpdateNotifyDate() {
        return getString(PICS_UPDATE_NOTIFY_DATE_KEY, "");
    }

    /**
     * 精品集版本更新的通知
     */
    public void setPicsUpdateNotifyDate(String date) {
        putString(PICS_UPDATE_NOTIFY_DATE_KEY, date);
    }

    public String getLastRecomendPicsNotification() {
        return getString(LAST_RECOMEND_PICS_NOTIFICATION_KEY, "");
    }

    public void setLastRecomendPicsNotification(String data) {
        putString(LAST_RECOMEND_PICS_NOTIFICATION_KEY, data);
    }

    public String getLastRecomendPics() {
        return getString(LAST_RECOMEND_PICS_KEY, "");
    }

    public void setLastRecomendPics(String data) {
        putString(LAST_RECOMEND_PICS_KEY, data);
        // Every call to this setter also updates the notification copy, while
        // setLastRecomendPicsNotification alone changes only that copy, so the two values can
        // differ afterwards.
        setLastRecomendPicsNotification(data);//同时记录到通知
    }

    public void setLastShowingTabComm(int tabIndex) {
        putInt(LAST_SHOWING_TAB_COMM_KEY, tabIndex);
    }

    public void setLastShowingTabNew(int tabIndex) {
        putInt(LAST_SHOWING_TAB_NEW_KEY, tabIndex);
    }

    public void disableNaviLoad() {
        putBoolean(SHOW_NAVI_LOAD_KEY, false);
    }

    public boolean shouldShowNavi() {
        // Before disableNaviLoad is called the key is absent and reads true, so the navigation
        // shows on every launch.
        if (getBoolean(SHOW_NAVI_LOAD_KEY, true)) return true ;

        String oldV = getString(VERSION_KEY, "");
        String currV = AppUtils.getVersionName();
        // After disabling, a changed version name brings the navigation back; this keeps returning
        // true until saveCurrentVersion stores the current name. A null version name never counts
        // as changed.
        if (null != currV && !currV.equals(oldV)) {
            // When the current version name equals this literal, hardware acceleration is also
            // switched off as a side effect of this check.
            if (currV.equals("3.9.4")) {
                setHardwareAccelerated(false);
            }
            return true ;
        }
        return false ;
    }

    public boolean isNaviPicsShown() {
        // The three navigation flags read as true until set to false.
        return getBoolean(SHOW_NAVI_PICS_KEY, true);
    }

    public void setNaviPicsShown(boolean shown) {
        putBoolean(SHOW_NAVI_PICS_KEY, shown);
    }

    public boolean isNaviPracticeShown() {
        return getBoolean(SHOW_NAVI_PRACTICE_KEY, true);
    }

    public void setNaviPracticeShown(boolean shown) {
        putBoolean(SHOW_NAVI_PRACTICE_KEY, shown);
    }

    public boolean isNaviInkDrawingShown() {
        return getBoolean(SHOW_NAVI_INK_DRAWING_KEY, true);
    }

    public void setNaviInkDrawingShown(boolean shown) {
        putBoolean(SHOW_NAVI_INK_DRAWING_KEY, shown);
    }

    /**
     * 显示雪花
     */
    public boolean isSettingSnow() {
        // Reads as true when nothing is stored.
        return getBoolean(SETTING_SNOW_KEY, true);
    }
    /**
     * 显示雪花
     */
    public void setSettingSnow(boolean settingSnow) {
        putBoolean(SETTING_SNOW_KEY, settingSnow);
    }

    public void setNicePic(int showNicePic) {
        putInt(SHOW_NICE_PIC_KEY, showNicePic);
    }

    /**
     * 是否显示精品集
     */
    public int getNicePic() {
        // Returns an int rather than a flag; 0 when nothing is stored.
        return getInt(SHOW_NICE_PIC_KEY, 0);
    }

    public void setSubjectHistory(String subjectHistory) {
        putString(SUBJECT_HISTORY_KEY, subjectHistory);
    }

    public String getSubjectHistory() {
        return getString(SUBJECT_HISTORY_KEY, "");
    }

    public void setSketcherGridSize(int gridSize) {
        putInt(SKETCHER_GRID_SIZE_KEY, gridSize);
    }

    public int getSketcherGridSize() {
        // Sketcher, ink and watercolor grid sizes all read as 2 until set.
        return getInt(SKETCHER_GRID_SIZE_KEY, 2);
    }

    public void setInkGridSize(int gridSize) {
        putInt(INK_GRID_SIZE_KEY, gridSize);
    }

    public int getInkGridSize() {
        return getInt(INK_GRID_SIZE_KEY, 2);
    }

    public void setWatercolorGridSize(int gridSize) {
        putInt(WATERCOLOR_GRID_SIZE_KEY, gridSize);
    }

    public int getWatercolorGridSize() {
        return getInt(WATERCOLOR_GRID_SIZE_KEY, 2);
    }

    public void setDrawingBgId(int bgId) {
        putInt(DRAWING_BG_ID_KEY, bgId);
    }

    public int getDrawingBgId() {
        return getInt(DRAWING_BG_ID_KEY, 0);
    }

    public boolean isDeugMode() {
        return getBoolean(DEUG_MODE_KEY, false);
    }

    public void setDeugMode(boolean isDeugMode) {
        putBoolean(DEUG_MODE_KEY, isDeugMode);
    }

    public void setNewBgItemShown(boolean newBgItemShown) {
        putBoolean(SHOW_NEW_BG_ITEM_KEY, newBgItemShown);
    }

    public boolean isNewBgItemShown() {
        return getBoolean(SHOW_NEW_BG_ITEM_KEY, false);
    }

    public void setPracticeBgColor(int practiceBgColor) {
        putInt(PRACTICE_BG_COLOR_KEY, practiceBgColor);
    }

    public int getPracticeBgColor() {
        int bgColor = getInt(PRACTICE_BG_COLOR_KEY, 0xFF303030);
        // As with the sketcher background, a stored 0 is replaced by the default.
        return bgColor==0?0xFF303030:bgColor;
    }

    public void setPracticeBgPaintColor(int practiceBgPaintColor) {
        putInt(PRACTICE_BG_PAINT_COLOR_KEY, practiceBgPaintColor);
    }

    public int getPracticeBgPaintColor() {
        // A stored 0 is returned unchanged.
        return getInt(PRACTICE_BG_PAINT_COLOR_KEY, 0xFFE9DB39);
    }

    public void setPracticeBgPaintWidth(int practiceBgPaintWidth) {
        putInt(PRACTICE_BG_PAINT_WIDTH_KEY, practiceBgPaintWidth);
    }

    public int getPracticeBgPaintWidth() {
        return getInt(PRACTICE_BG_PAINT_WIDTH_KEY, 3);
    }

    public void setPracticeBgPaintWidthEraser(int practiceBgPaintWidth) {
        putInt(PRACTICE_BG_PAINT_WIDTH_ERASER_KEY, practiceBgPaintWidth);
    }

    public int getPracticeBgPaintWidthEraser() {
        return getInt(PRACTICE_BG_PAINT_WIDTH_ERASER_KEY, 50);
    }

    public void setPracticeBgPaintAlpha(int practiceBgPaintAlpha) {
        putInt(PRACTICE_BG_PAINT_ALPHA_KEY, practiceBgPaintAlpha);
    }

    public int getPracticeBgPaintAlpha() {
        return getInt(PRACTICE_BG_PAINT_ALPHA_KEY, 0);
    }

    public void setPracticeScrawlType(int practiceScrawlType) {
        putInt(PRACTICE_SCRAWL_TYPE_KEY, practiceScrawlType);
    }

    public int getPracticeScrawlType() {
        return getInt(PRACTICE_SCRAWL_TYPE_KEY, 0);
    }

    public void setPracticeScrawlPicId(int practiceScrawlPicId) {
        putInt(PRACTICE_SCRAWL_PIC_ID_KEY, practiceScrawlPicId);
    }

    public int getPracticeScrawlPicId() {
        int picId = 0 ;
        // Either branch returns the value under PRACTICE_SCRAWL_PIC_ID_KEY, or 0 when none is
        // stored.
        if (getPracticeScrawlType() == 0) {
            picId = getInt(PRACTICE_SCRAWL_PIC_ID_KEY, 0);
        } else {
            picId =  getInt(PRACTICE_SCRAWL_PIC_ID_KEY, 0);
        }
        return picId ;
    }

    public void setPracticeScrawlColor(int practiceScrawlColor) {
        putInt(PRACTICE_SCRAWL_COLOR_KEY, practiceScrawlColor);
    }

    public int getPracticeScrawlColor() {
        // A stored 0 is returned unchanged.
        return getInt(PRACTICE_SCRAWL_COLOR_KEY, 0xFFFFEF00);
    }

    public void setPracticeScrawlSize(int practiceScrawlSize) {
        putInt(PRACTICE_SCRAWL_SIZE_KEY, practiceScrawlSize);
    }

    public int getPracticeScrawlSize() {
        return getInt(PRACTICE_SCRAWL_SIZE_KEY, 25);
    }

    public void setPracticePaintEfficiency(int practicePaintEfficiency) {
        putInt(PRACTICE_PAINT_EFFICIENCY_KEY, practicePaintEfficiency);
    }

    public int getPracticePaintEfficiency() {
        // Reads as 2 until set.
        return getInt(PRACTICE_PAINT_EFFICIENCY_KEY, 2);
    }

    public void setDrawInkEraserEfficiency(int paintEfficiency) {
        putInt(INK_ERASER_EFFICIENCY_KEY, paintEfficiency);
    }

    public int getDrawInkEraserEfficiency() {
        return getInt(INK_ERASER_EFFICIENCY_KEY, 0);
    }

    public void setDrawInkPaintEfficiency(int paintEfficiency) {
        putInt(INK_PAINT_EFFICIENCY_KEY, paintEfficiency);
    }

    public int getInkPaintEfficiency() {
        // Reads as 3 until set; the ink eraser value above reads as 0.
        return getInt(INK_PAINT_EFFICIENCY_KEY, 3);
    }

    public void setDrawInkBgPaintColor(int bgPaintColor) {
        putInt(INK_BG_PAINT_COLOR_KEY, bgPaintColor);
    }

    public int getDrawInkBgPaintColor() {
        // Reads as Color.BLACK until set; a stored 0 is returned unchanged.
        return getInt(INK_BG_PAINT_COLOR_KEY, Color.BLACK);
    }


}
