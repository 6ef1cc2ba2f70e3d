package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AdProgressDialog;

class PicsShowDeleteConfirmListener implements DialogInterface.OnClickListener {
    final PicsShowActivity activity;

    PicsShowDeleteConfirmListener(PicsShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
       // Progress is shown before the worker starts. PicsShowDeleteSuccessRunnable dismisses it when the
       // deletion is done.
       AdProgressDialog.showProgress(activity, R.string.picsshowactivity_picshare_deleteing, false, true, null, null);
        (new Thread(new DeleteFileRunnable(this))).start();
    }
}
