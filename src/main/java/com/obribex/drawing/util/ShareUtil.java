package com.obribex.drawing.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a message to the user's mail app.
 */
public class ShareUtil {

    /**
     * Opens a new mail to the address with subject and body filled in; nothing happens without a
     * mail app.
     */
    public static void sendEmail(Activity activity, String to, String subject, String body) {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, body);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
