package com.market.sdk.compat;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.market.sdk.utils.ReflectUtils;

public class StorageSettings {

    public static final String KEY_STORAGE_THRESHOLD_MAX_BYTES = "sys_storage_threshold_max_bytes";

    /**
     * def goes to the platform call, which returns it when the setting is absent.
     */
    public static int getSecureInt(Context context, String name, int def, int userId) {
        // Settings.Secure.getIntForUser is hidden, so it is called through reflection
        Integer ret = (Integer) ReflectUtils.invokeObject(Settings.Secure.class, Settings.Secure.class, "getIntForUser",
                ReflectUtils.getMethodSignature(int.class, ContentResolver.class, String.class, int.class, int.class),
                context.getContentResolver(), name, def, userId);
        // A null result from the reflective call gives def.
        return ret != null ? ret : def;
    }
}
