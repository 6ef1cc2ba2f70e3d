/*
 * Runs on the UI thread after a successful save. It closes the progress dialog and shows a result
 * dialog that offers OK, share or continue drawing. It then reports the save event.
 */
package com.obribex.drawing.fun.teachstudy;

import android.view.Gravity;

import com.obribex.drawing.R;
import com.obribex.drawing.share.AnalyticsEvents;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.CustomDialog;

class SaveSuccessRunnable implements Runnable {
    final SaveDrawingRunnable saveRunnable;
    final String savedPath;

    SaveSuccessRunnable(SaveDrawingRunnable saveRunnable, String path) {
        this.saveRunnable = saveRunnable;
        this.savedPath = path;
    }

    @Override
    public void run() {
        // The progress dialog must go before the result dialog appears.
        AdProgressDialog.dismissProgress();
        // Kept on the activity as saveSuccessDialog. It is not cancelable, so the user must choose one
        // of the three buttons.
        this.saveRunnable.activity.saveSuccessDialog = new CustomDialog.CustomDialogBuilder(this.saveRunnable.activity).setTitle(R.string.studyactivity_savesuccesstitle).setSubMessage(R.string.studyactivity_savesuccess_info, Gravity.CENTER_HORIZONTAL).setPositiveButton(R.string.str_ok, new ResetStudyListener(this)).setNegativeButton(R.string.studyactivity_sharelabel, new ShareConfirmListener(this)).setNeutralButton(R.string.studyactivity_drawing_continue, new ContinueDrawingListener(this)).setImagePath(this.savedPath).setCancelable(false).create();
        this.saveRunnable.activity.saveSuccessDialog.show();
        try {
            // A failed analytics report is only printed, so it does not affect the shown dialog.
            AnalyticsEvents.reportEvent(this.saveRunnable.activity, "12");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
