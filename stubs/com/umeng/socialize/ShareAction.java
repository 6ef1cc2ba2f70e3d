// Stand-in for Umeng share (the platforms' apps are not here): share() hands the content on to
// Android's own share (ACTION_SEND) and reports the result for the platform.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

/**
 * share() reports onStart, sends the text, link or picture through ACTION_SEND in a chooser
 * started from the given Activity, then reports onResult for the platform (onError if nothing can
 * take it). A picture file goes as EXTRA_STREAM (through the platform's FileProvider when it serves
 * the file); text, link title, description and URL go as lines of EXTRA_TEXT.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private UMImage image;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        StringBuilder body = new StringBuilder();
        append(body, text);
        if (web != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
            append(body, web.getTitle());
            append(body, web.getDescription());
            append(body, web.getUrl());
        }
        send.setType("text/plain");
        if (image != null && image.getFile() != null) {
            send.setType("image/*");
            send.putExtra(Intent.EXTRA_STREAM, uriOf(image.getFile()));
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else if (image != null) {
            append(body, image.getUrl());
        }
        if (body.length() > 0) {
            send.putExtra(Intent.EXTRA_TEXT, body.toString());
        }
        try {
            activity.startActivity(Intent.createChooser(send, null));
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
            return;
        }
        if (listener != null) {
            listener.onResult(platform);
        }
    }

    private static void append(StringBuilder body, String part) {
        if (part != null && part.length() > 0) {
            body.append(body.length() > 0 ? "\n" : "").append(part);
        }
    }

    /** A content URI from the platform's FileProvider if it serves the file, else a file URI. */
    private Uri uriOf(File file) {
        String authority = platform == null ? null : PlatformConfig.fileProvider(platform);
        if (authority != null) {
            try {
                return FileProvider.getUriForFile(activity, authority, file);
            } catch (RuntimeException notServed) {
                // no such provider, or the file lies outside its paths
            }
        }
        return Uri.fromFile(file);
    }
}
