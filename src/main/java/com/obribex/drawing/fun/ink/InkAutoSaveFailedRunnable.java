/*
 * Shows a short toast on the ink drawing activity saying the automatic save failed; the auto-save
 * task posts it to the UI thread when saving throws.
 */
package com.obribex.drawing.fun.ink;

import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AppToast;

class InkAutoSaveFailedRunnable implements Runnable {
    final InkAutoSaveTask task;

    InkAutoSaveFailedRunnable(InkAutoSaveTask inkAutoSaveTask) {
        this.task = inkAutoSaveTask;
    }

    @Override
    public void run() {
        AppToast.makeText(this.task.activity, R.string.drawing_save_auto_failed,
                Toast.LENGTH_SHORT, true).show();
    }
}
