// Stand-in for Umeng share's platform keys (SDK not available here): the keys are not needed
// without the platforms' apps; the FileProvider authorities are kept for ShareAction's file links.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class PlatformConfig {
    private static String weixinFileProvider;
    private static String sinaFileProvider;
    private static String qqFileProvider;

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setWXFileProvider(String authority) {
        weixinFileProvider = authority;
    }

    public static void setSinaFileProvider(String authority) {
        sinaFileProvider = authority;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }

    /** The FileProvider authority set for a platform, or null. */
    static String fileProvider(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return weixinFileProvider;
            case SINA:
                return sinaFileProvider;
            default:
                return qqFileProvider;
        }
    }
}
