package com.obribex.drawing.util;

import android.content.Context;

import com.obribex.drawing.MainApp;

/**
 * Looks up the app's resources by name.
 */
public class ResourceHelper {

    private final Context context;

    private ResourceHelper(Context context) {
        this.context = context;
    }

    public static ResourceHelper create() {
        return new ResourceHelper(MainApp.getInstance());
    }

    /**
     * Id of the resource name of type defType (e.g. "drawable"), 0 if there is none. A file
     * extension in the name ("cat.png") is ignored.
     */
    public int getResourceId(String name, String defType) {
        if (name == null || name.length() == 0) {
            return 0;
        }
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        return context.getResources().getIdentifier(name, defType, context.getPackageName());
    }

    /**
     * Text of an asset file, "" if it can't be read.
     */
    public static String readAsset(Context context, String fileName) {
        String text = FileUtil.readFileText(context, fileName);
        return text == null ? "" : text;
    }
}
