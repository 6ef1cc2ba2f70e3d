// Stand-in for Umeng share's image (SDK not available here): a picture file or an image URL.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {
    private final File file;
    private final String url;

    public UMImage(Context context, File file) {
        this.file = file;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.file = null;
        this.url = url;
    }

    /** Android's share carries no thumbnail, so it is not kept. */
    public void setThumb(UMImage thumb) {
    }

    /** The picture file, or null for an image given by URL. */
    public File getFile() {
        return file;
    }

    /** The image URL, or null for a picture file. */
    public String getUrl() {
        return url;
    }
}
