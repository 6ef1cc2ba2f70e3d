package com.obribex.drawing.share;

import android.util.Base64;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.util.NetworkUtil;
import com.obribex.drawing.util.PhoneUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * Mails a saved drawing to the upload mailbox when the drawing screen's "upload" box was ticked.
 * The type is the screen it comes from: 0 watercolor, 1 sketcher, 2 ink; the subject and body are
 * those of the picture viewer's upload (PicsShowActivity.uploadByMail).
 */
public class EmailUploader implements MailSender.MailCallback {

    public static EmailUploader create() {
        return new EmailUploader();
    }

    public void upload(File picture, int type) {
        MainApp app = MainApp.getInstance();
        String content = "Version:" + AppUtils.getVersionName()
                + "\nChannel Id = " + AppUtils.getUmengChannel()
                + "\n" + new String(Base64.encode(PhoneUtil.getDeviceInfo(app).getBytes(), Base64.NO_WRAP));
        String typeSuffix = type != 0 ? type != 1 ? type != 2 ? " - " : " - \u6c34\u58a8" : " - \u7d20\u63cf" : " - \u6c34\u5f69";
        ArrayList<String> attachments = new ArrayList<>();
        attachments.add(picture.getAbsolutePath());
        MailSender.getInstance().sendMail(app.getString(R.string.picsshowactivity_picshare_uploadtitle_email)
                        + typeSuffix + (NetworkUtil.isWifi(app) ? "-WiFi" : "-NotWiFi"),
                content, attachments, this);
    }

    @Override
    public void onResult(boolean success) {
        DebugLog.logError("", "upload by mail: " + success);
    }
}
