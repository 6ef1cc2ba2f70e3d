package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;
import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AppToast;

class ConfirmUploadListener implements DialogInterface.OnClickListener {
    final PicsShowActivity activity;
    ConfirmUploadListener(PicsShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // The dialog is dismissed only if uploadByMail returns normally; on an exception it stays
        // open and an upload-error toast is shown.
        try {
            activity.uploadByMail(activity.currentPosition);
            arg0.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            AppToast.makeText(activity, R.string.picsshowactivity_picshare_uploaderror, Toast.LENGTH_LONG, true).show();
        }
    }
}
