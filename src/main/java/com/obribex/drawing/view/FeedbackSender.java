/*
 * Runs on the background thread started by FeedbackSubmitListener and mails the user's feedback.
 * It builds one plain-text body from the feedback text, contact address, app version, channel id
 * and a Base64 copy of the device info, logs it, and sends it with the app name plus a fixed
 * suffix as subject. A failure is only printed, so the user is not told when sending fails.
 */
package com.obribex.drawing.view;

import android.util.Base64;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.share.MailSender;
import com.obribex.drawing.util.PhoneUtil;

class FeedbackSender implements Runnable {

    final FeedbackSubmitListener owner;
    final String content;
    final String address;

    FeedbackSender(FeedbackSubmitListener owner, String content, String address) {
        this.owner = owner;
        this.content = content;
        this.address = address;
    }

    @Override
    public void run() {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(content + "\nAddr = " + address + "\nVersion = ");
            builder.append("" + AppUtils.getVersionName());
            builder.append("\nChannel Id = " + AppUtils.getUmengChannel());
            // NO_WRAP keeps the encoded device info on one line; getBytes uses the platform
            // default charset.
            builder.append("\n" + new String(Base64.encode(PhoneUtil.getDeviceInfo(MainApp.getInstance()).getBytes(), Base64.NO_WRAP)));

            String data = builder.toString();
            DebugLog.logError("", "反馈内容   ：" + data);
            MailSender util = MailSender.newInstance();
            util.sendMail(owner.dialogCallback.context.getResources().getString(R.string.app_name) + "反馈", data, "feedback@mail.example");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
