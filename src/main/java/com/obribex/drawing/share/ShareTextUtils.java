package com.obribex.drawing.share;

import android.text.TextUtils;

import com.umeng.cconfig.UMRemoteConfig;

/**
 * Texts taken from the remote config for the share and banner screens. The download and QQ group
 * links are RemoteConfig.getDownloadUrl / getQqGroupUrl.
 */
public class ShareTextUtils {

    /**
     * The banner issues published after the built-in list, from remote config "banner_history"
     * ("title;url" entries joined by ";;"). The result starts with ";;" so that it can be appended
     * to BannerHistorySource.historyData; no value gives "".
     */
    public static String collectBannerHistory() {
        String value = UMRemoteConfig.getInstance().getConfigValue("banner_history");
        if (TextUtils.isEmpty(value) || "null".equals(value)) {
            return "";
        }
        return ";;" + value;
    }
}
