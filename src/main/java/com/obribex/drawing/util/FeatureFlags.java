package com.obribex.drawing.util;

import com.umeng.cconfig.UMRemoteConfig;

/**
 * Switch for the store-specific behaviour (hidden navigation bar, no "!" in notification
 * titles), turned on by the remote config key "feature_flags" = "1". Off by default.
 */
public class FeatureFlags {

    public static boolean isEnabled() {
        try {
            String value = UMRemoteConfig.getInstance().getConfigValue("feature_flags");
            return value != null && ("1".equals(value.trim()) || "true".equalsIgnoreCase(value.trim()));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
