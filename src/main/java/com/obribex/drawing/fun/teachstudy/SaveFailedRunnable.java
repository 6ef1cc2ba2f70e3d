/*
 * Runs on the UI thread after a failed save, closing the progress dialog and showing an error
 * toast.
 */
package com.obribex.drawing.fun.teachstudy;

import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.AppToast;

class SaveFailedRunnable implements Runnable {
    final SaveDrawingRunnable saveRunnable;

    SaveFailedRunnable(SaveDrawingRunnable saveRunnable) {
        this.saveRunnable = saveRunnable;
    }

    @Override
    public void run() {
        // The progress dialog is dismissed first so the toast is not hidden behind it.
        AdProgressDialog.dismissProgress();
        AppToast.makeText(this.saveRunnable.activity, R.string.studyactivity_save_failed, Toast.LENGTH_LONG, true).show();
    }
}
