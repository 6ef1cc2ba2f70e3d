// Stand-in for Umeng remote config (its server is not available here): the config server is
// replaced by a local key=value file named by the System property "umeng.remote.config".
package com.umeng.cconfig;

import android.util.Log;

import com.umeng.cconfig.listener.OnConfigStatusChangedListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * activeFetchConfig() reads the file that the System property "umeng.remote.config" names, one
 * "key=value" per line (UTF-8; split at the first '='; key and value trimmed; blank lines and lines
 * starting with '#' skipped), makes those the values, then calls the listener's onActiveComplete()
 * on the calling thread. No property or no file: no values. Before the first activeFetchConfig(),
 * and for unknown keys, getConfigValue returns null.
 */
public class UMRemoteConfig {
    public static final String FILE_PROPERTY = "umeng.remote.config";
    private static final String TAG = "UMRemoteConfig";
    private static final UMRemoteConfig INSTANCE = new UMRemoteConfig();

    private volatile Map<String, String> values = Collections.emptyMap();
    private volatile OnConfigStatusChangedListener listener;
    private RemoteConfigSettings settings;

    public static UMRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettings(RemoteConfigSettings settings) {
        this.settings = settings;
    }

    public void setOnNewConfigfecthed(OnConfigStatusChangedListener listener) {
        this.listener = listener;
    }

    public String getConfigValue(String key) {
        return values.get(key);
    }

    public void activeFetchConfig() {
        values = readFile(System.getProperty(FILE_PROPERTY));
        OnConfigStatusChangedListener l = listener;
        if (l != null) {
            l.onActiveComplete();
        }
    }

    private static Map<String, String> readFile(String path) {
        Map<String, String> read = new HashMap<>();
        if (path == null || !new File(path).isFile()) {
            Log.i(TAG, "no config file (" + FILE_PROPERTY + "=" + path + "): no values");
            return read;
        }
        try (BufferedReader in = new BufferedReader(
                new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                int eq = line.indexOf('=');
                if (line.trim().startsWith("#") || eq < 0) {
                    continue;
                }
                read.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot read " + path, e);
        }
        Log.i(TAG, read.size() + " values from " + path);
        return read;
    }
}
