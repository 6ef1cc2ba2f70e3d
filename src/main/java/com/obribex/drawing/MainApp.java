/*
 * Application singleton that loads the two shared fonts, holds the painting lists and caches
 * screen metrics and sizes derived from them. Metrics are read lazily: whichever getter first
 * finds its value unset fills width, height and density together from the display metrics. Derived
 * sizes are computed once and kept; refreshDisplayMetrics updates only the raw metrics, not
 * contentWidth, thumbWidth or bannerHeight. getInstance returns null until onCreate has run.
 */
package com.obribex.drawing;

import android.app.Application;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.obribex.drawing.bean.Painting;
import com.obribex.drawing.util.FontUtil;
import com.obribex.drawing.util.ImageOptionsProvider;
import com.obribex.drawing.util.FileNameChecker;
import com.obribex.drawing.util.PaintingComparator;

import java.util.ArrayList;
import java.util.Collections;

public class MainApp extends Application {

    /**
     * Assigned in onCreate after super.onCreate.
     */
    private static MainApp instance;

    private int screenWidth = 0;
    private int screenHeight = 0;

    private float density;

    private int contentWidth;

    private int thumbWidth;

    private int bannerHeight;

    public static boolean enabled = true;

    /**
     * Static, so the lists outlive any activity; the setters sort them in place.
     */
    public static ArrayList<Painting> recentPaintings;

    public static ArrayList<Painting> featuredPaintings;

    public static Typeface titleFont;

    public static Typeface freeFont;

    public static MainApp getInstance() {
        return instance;
    }

    /**
     * 获取设备像素密度
     */
    public float getDensity() {
        // A non-positive value counts as unset, so the first call fills all three metrics at once.
        if (density <= 0) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
            density = metrics.density;
        }
        return density;
    }

    /**
     * 获取屏幕像素高
     */
    public int getScreenHeight() {
        if (screenHeight <= 0) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
            density = metrics.density;
        }
        return screenHeight;
    }

    /**
     * 获取屏幕像素宽
     */
    public int getScreenWidth() {
        if (screenWidth <= 0) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
            density = metrics.density;
        }
        return screenWidth;
    }

    /**
     * 获取内容区域宽度（像素宽度），根据屏幕宽高计算得到
     */
    public int getContentWidth() {
        // The result is the smaller of screen height minus 300dp and screen width minus width_50;
        // a non-positive result is not cached and is recomputed on each call.
        if (contentWidth <= 0) {

            // applyDimension returns float pixels, and the cast truncates toward zero.
            int height1 = getScreenHeight() - (int) TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300,
                            MainApp.getInstance().getResources()
                                    .getDisplayMetrics());

            int width = getInstance().getScreenWidth()
                    - (int) getResources().getDimension(R.dimen.width_50);
            contentWidth = width > height1 ? height1 : width;
        }
        return contentWidth;
    }

    public int getThumbWidth() {
        if (thumbWidth <= 0) {
            // Three thumbnails per row across the screen width less the width_30 margin; integer
            // division drops any leftover pixels.
            thumbWidth = (getScreenWidth() - (int) getResources().getDimension(R.dimen.width_30)) / 3;
        }
        return thumbWidth;
    }

    /**
     * 获取横幅高度（像素），根据屏幕宽高计算得到
     */
    public int getBannerHeight() {
        if (bannerHeight <= 0) {

            // Same height budget as getContentWidth, but the width subtracts 40dp instead of
            // width_50.
            int height1 = getScreenHeight() - (int) TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300,
                            MainApp.getInstance().getResources()
                                    .getDisplayMetrics());

            int width = getScreenWidth()
                    - (int) TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                            MainApp.getInstance().getResources()
                                    .getDisplayMetrics());
            double v = width > height1 ? height1 : width;
            // Example at 1080x1920 and density 3: 300dp is 900px, so height1 is 1020; 40dp is
            // 120px, so width is 960. The smaller value is 960, giving a banner of 288px.
            bannerHeight = (int) (v * 0.3);
        }
        return bannerHeight;
    }

    /**
     * 获取所有的画作
     */
    public ArrayList<Painting> getRecentPaintings() {
        // Returns the shared static list itself, so callers see and change the same instance; it
        // is null until set.
        return recentPaintings;
    }

    /**
     * 获取所有的画作
     */
    public ArrayList<Painting> getFeaturedPaintings() {
        return featuredPaintings;
    }

    public void refreshDisplayMetrics(){
        // Overwrites the cached raw metrics with the current display values; the derived sizes
        // keep their old values.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }

    @Override
    public void onCreate() {
        // Fonts load before super.onCreate and before instance is set, so they exist before any
        // activity is created.
        titleFont = Typeface.createFromAsset(getAssets(), "fonts/title.ttf");
        freeFont = Typeface.createFromAsset(getAssets(), "fonts/free.ttf");
        FontUtil.setMonospaceTypeface(this, freeFont);
        super.onCreate();
        instance = this;
        DebugLog.refreshEnabled();

        ImageOptionsProvider.getInstance().init(this);

        // 以下每次启动后执行
        if (DrawingPrefs.newInstance().isUserPp1())
            FileNameChecker.initThirdParty();
    }

    /**
     * 设置画作集合
     */
    public void setRecentPaintings(ArrayList<Painting> items) {
        recentPaintings = items;
        // Sorts the caller's list in place, because the same reference is stored; a null list
        // throws.
        Collections.sort(recentPaintings, new PaintingComparator(false, 1));
    }

    /**
     * 设置精选画作集合
     */
    public void setFeaturedPaintings(ArrayList<Painting> items) {
        featuredPaintings = items;
        Collections.sort(featuredPaintings, new PaintingComparator(true, 3));
    }
}
