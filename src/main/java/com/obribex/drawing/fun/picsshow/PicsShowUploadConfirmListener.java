/*
 * Confirm handler for mailing the current PicsShowActivity picture. It checks the network first,
 * then dismisses the dialog and calls uploadByMail with currentPosition, turning any exception
 * into an upload-error toast.
 */
package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;
import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.util.NetworkUtil;
import com.obribex.drawing.view.AppToast;

class PicsShowUploadConfirmListener implements DialogInterface.OnClickListener {
    final PicsShowActivity activity;
    PicsShowUploadConfirmListener(PicsShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // With no network the method returns before dismiss, so the dialog stays open and the user
        // can confirm again after reconnecting.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            AppToast.makeText(activity, R.string.picsshowactivity_picshare_cannotupload, Toast.LENGTH_LONG, true).show();
            return;
        }
        // It is dismissed before sending, so an exception from uploadByMail leaves it closed and
        // only the error toast remains.
        arg0.dismiss();
        try {
            activity.uploadByMail(activity.currentPosition);
        } catch (Exception e) {
            e.printStackTrace();
            AppToast.makeText(activity, R.string.picsshowactivity_picshare_uploaderror, Toast.LENGTH_LONG, true).show();
        }
    }
}
