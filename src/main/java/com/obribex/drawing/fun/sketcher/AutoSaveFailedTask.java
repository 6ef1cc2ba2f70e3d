/*
 * Shows a short error toast when an automatic save throws; AutoSaveTask posts it to the UI thread,
 * and it reaches the activity through that task.
 */
package com.obribex.drawing.fun.sketcher;

import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AppToast;

class AutoSaveFailedTask implements Runnable {

    final AutoSaveTask task;

    AutoSaveFailedTask( AutoSaveTask task ) {

        this.task = task;
    }

    @Override
    public void run() {

        AppToast.makeText( task.activity, R.string.drawing_save_auto_failed, Toast.LENGTH_SHORT, true ).show();
    }
}
