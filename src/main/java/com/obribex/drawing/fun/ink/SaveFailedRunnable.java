package com.obribex.drawing.fun.ink;

import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.AppToast;

/**
 * On the UI thread after a failed save: the progress goes and a toast says so; the user stays.
 */
class SaveFailedRunnable implements Runnable {
    final SaveRunnable task;

    SaveFailedRunnable(SaveRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        AdProgressDialog.dismissProgress();
        AppToast.makeText(task.activity, R.string.drawing_save_failed, Toast.LENGTH_LONG, true).show();
    }
}
