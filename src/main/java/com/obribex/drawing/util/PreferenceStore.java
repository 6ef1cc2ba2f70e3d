/*
 * Gives subclasses typed reads and writes on one private SharedPreferences file. The file is
 * opened through getContext on every access, so getContext must return a usable context whenever
 * any accessor runs. Reads return the given default when the key is absent. Writes use apply,
 * which updates memory at once and writes to disk in the background without reporting failure.
 */
package com.obribex.drawing.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed reads and writes over one SharedPreferences file; subclasses name the file and give the
 * context it is opened with.
 */
public abstract class PreferenceStore {

    private final String fileName;

    protected PreferenceStore(String fileName) {
        this.fileName = fileName;
    }

    protected abstract Context getContext();

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * A key stored with a different type makes SharedPreferences throw ClassCastException.
     */
    protected int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    protected void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    protected boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    protected void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    protected String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    protected void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
