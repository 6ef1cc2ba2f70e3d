package com.obribex.drawing.fun.ink;

import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.share.RemoteConfig;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.AppToast;
import com.obribex.drawing.view.CheckDialog;

/**
 * On the UI thread after a successful save. With showSaveDialog, the save dialog offers share
 * now / exit / keep drawing, with the "upload" box ticked when the drawing has at least the
 * remote minimum of strokes (onDestroy uploads when it is ticked). Without it, a toast and the
 * screen closes.
 */
class SaveSuccessRunnable implements Runnable {
    final SaveRunnable task;
    /**
     * Closing the dialog leaves the screen unless a button cleared this first.
     */
    boolean exitOnDismiss;

    SaveSuccessRunnable(SaveRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        AdProgressDialog.dismissProgress();
        MainActivityNew.pendingSmoothScroll = true;
        if (task.showSaveDialog) {
            exitOnDismiss = true;
            task.activity.saveDialog = new CheckDialog.CheckDialogBuilder(task.activity)
                    .setTitleRes(R.string.str_tip)
                    .setMessageRes(R.string.drawing_save_success, 3)
                    .setCheckTextRes(R.string.str_upload_background)
                    .setPositiveButton(R.string.str_share_now, new SaveShareListener(this))
                    .setThirdButton(R.string.str_share_no_exit, new SaveDoneExitListener(this))
                    .setNegativeButton(R.string.str_drawing_goon, new SaveGoOnListener(this))
                    .setCheckedByDefault(task.activity.drawingView.getCount()
                            >= RemoteConfig.getMinBihuaCountAutoUpload())
                    .setCancelable(false)
                    .create();
            task.activity.saveDialog.setOnDismissListener(new SaveDialogDismissListener(this));
            task.activity.saveDialog.show();
        } else {
            AppToast.makeText(task.activity, R.string.drawing_save_success_tip, Toast.LENGTH_LONG, false).show();
            task.activity.exitActivity();
        }
    }
}
