package com.market.sdk.homeguide;

import android.content.Context;
import android.content.Intent;

import com.market.sdk.ServiceTaskBase;
import com.market.sdk.utils.AppContextHolder;

/**
 * The app store's home guide service (action ACTION_HOME_USER_GUIDE in STORE_PACKAGE_NAME), reached
 * through HomeGuideTask.
 */
public class AppstoreUserGuideService extends ServiceTaskBase {
    public static final String ACTION_HOME_USER_GUIDE = "com.xiaomi.market.action.HOME_USER_GUIDE";

    public static final String STORE_PACKAGE_NAME = "com.xiaomi.mipicks";

    public AppstoreUserGuideService(Context context) {
        super(context, new Intent(ACTION_HOME_USER_GUIDE).setPackage(STORE_PACKAGE_NAME));
        AppContextHolder.setContext(context);
    }

    /**
     * Hands the guide to the store, which shows it if checker says the app is ready for it. How it
     * ended reaches a HomeGuideController for data: the guide file is deleted, and the
     * "need_show_user_guide" flag is cleared unless the guide is still to be shown later.
     */
    public void showGuide(HomeUserGuideData data, InterstitialLoadListener callback, GuideVisibilityChecker checker) {
        new HomeGuideTask(this, false, data, new HomeGuideController(callback, checker, data)).execute();
    }
}
