/*
 * Guide listener that deletes the guide's data file when the guide is dismissed. It clears the
 * need_show_user_guide preference unless a load is pending. It allows showing only when its
 * checker reports ready.
 */
package com.market.sdk.homeguide;

import android.text.TextUtils;

import com.market.sdk.utils.PrefsUtils;

import java.io.File;

public class HomeGuideController implements GuideStateListener {
    public final InterstitialLoadListener callback;
    public final GuideVisibilityChecker checker;
    public final HomeUserGuideData data;

    public HomeGuideController(final InterstitialLoadListener callback, GuideVisibilityChecker checker, HomeUserGuideData data) {
        this.callback = callback;
        this.checker = checker;
        this.data = data;
    }

    @Override
    public void onDismissed(boolean pendingLoad) {
        if (!TextUtils.isEmpty(data.getFilePath())) {
            File file = new File(data.getFilePath());
            file.delete();
        }
        // With pendingLoad true the preference is left as it is, so only a final dismissal turns
        // it off.
        if (!pendingLoad) {
            PrefsUtils.putBoolean("need_show_user_guide", false);
        }
    }

    @Override
    public boolean canShow() {
        return checker != null && checker.isReady();
    }
}
