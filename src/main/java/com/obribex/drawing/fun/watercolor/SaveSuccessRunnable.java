/*
 * Runs on the UI thread after SaveToFileTask writes the image. With showShare it builds and shows
 * a non-cancelable dialog offering share, exit without sharing, and continue; its dismiss listener
 * exits unless a button cleared exitOnDismiss. Without showShare it toasts success and exits at
 * once. Both paths set MainActivityNew.pendingSmoothScroll and then report an analytics event.
 */
package com.obribex.drawing.fun.watercolor;

import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.share.AnalyticsEvents;
import com.obribex.drawing.share.RemoteConfig;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.CheckDialog;
import com.obribex.drawing.view.AppToast;

class SaveSuccessRunnable implements Runnable {
    final SaveToFileTask owner;

    SaveSuccessRunnable(SaveToFileTask a) {
        this.owner = a;
    }

    @Override
    public void run() {
        AdProgressDialog.dismissProgress();
        if (this.owner.showShare) {
            MainActivityNew.pendingSmoothScroll = true;
            // The check box starts checked when the paint view's count reaches
            // getMinBihuaCountAutoUpload, e.g. a count of 12 with a minimum of 10.
            this.owner.activity.saveDialog = new CheckDialog.CheckDialogBuilder(this.owner.activity).setTitleRes(R.string.str_tip).setMessageRes(R.string.drawing_save_success, 3).setCheckTextRes(R.string.str_upload_background).setPositiveButton(R.string.str_share_now, new ShareClickListener(this)).setThirdButton(R.string.str_share_no_exit, new ExitWithoutShareListener(this)).setNegativeButton(R.string.str_drawing_goon, new CancelShareListener(this)).setCheckedByDefault(this.owner.activity.paintView.getCount() >= RemoteConfig.getMinBihuaCountAutoUpload()).setCancelable(false).create();
            // The dismiss listener is set after create, so every dismissal path goes through the
            // exitOnDismiss check.
            this.owner.activity.saveDialog.setOnDismissListener(new ExitOnDismissListener(this));
            this.owner.activity.saveDialog.show();
        } else {
            AppToast.makeText(this.owner.activity, R.string.drawing_save_success_tip, Toast.LENGTH_LONG, false).show();
            MainActivityNew.pendingSmoothScroll = true;
            this.owner.activity.exitPractice();
        }
        // Reporting errors are printed and ignored, leaving the dialog or exit above unaffected.
        try {
            AnalyticsEvents.reportEvent(this.owner.activity, "13");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
