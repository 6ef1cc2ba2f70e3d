/*
 * Receives the mail send result for the picture at position and hands it to a ShareUploadTask
 * through runOnUiThread, because that task shows dialogs and changes views; it also logs the
 * result.
 */
package com.obribex.drawing.fun.picsshow;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.share.MailSender;

class UploadResultCallback implements MailSender.MailCallback {
    final PicsShowActivity2 owner;
    final int position;

    UploadResultCallback(PicsShowActivity2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onResult(final boolean uploaded) {
        owner.runOnUiThread(new ShareUploadTask(this, uploaded));
        DebugLog.logError("", "upload result="+uploaded);
    }
}
