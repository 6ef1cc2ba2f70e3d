/*
 * Measures the total size of MineFragment's cache directories and hands the text to the UI thread
 * through CacheSizeUiTask. If measuring or posting throws, str_settings_null is posted instead,
 * and only while an activity still exists.
 */
package com.obribex.drawing.fun.main;

import com.obribex.drawing.R;
import com.obribex.drawing.util.FileUtil;

class CacheSizeLoadTask implements Runnable {

    final MineFragment fragment;

    CacheSizeLoadTask(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            final String text = FileUtil.getFilesSize(fragment.getCacheDirs());
            // Appending to "" turns a null size into "null", so equals cannot throw. Any text
            // other than str_settings_null sets cacheAvailable.
            if(!(""+text).equals(fragment.getString(R.string.str_settings_null))){
                fragment.cacheAvailable = true;
            }
            fragment.getActivity().runOnUiThread(new CacheSizeUiTask(this,text));
        } catch (Exception e) {
            e.printStackTrace();
            android.app.Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new CacheSizeUiTask(this, fragment.getString(R.string.str_settings_null)));
            }
        }
    }
}
