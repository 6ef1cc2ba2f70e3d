/*
 * Shows a short toast with the auto-save failure message on the activity of the owning
 * AutoSaveTask, which posts this runnable to the UI thread when its write throws.
 */
package com.obribex.drawing.fun.watercolor;

import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AppToast;

class AutoSaveFailedNotifier implements Runnable {
    final AutoSaveTask owner;

    AutoSaveFailedNotifier(AutoSaveTask task) {
        this.owner = task;
    }

    @Override
    public void run() {
        AppToast.makeText(this.owner.activity, R.string.drawing_save_auto_failed, Toast.LENGTH_SHORT, true).show();
    }
}
