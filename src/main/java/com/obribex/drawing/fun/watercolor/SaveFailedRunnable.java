/*
 * Runs on the UI thread after a manual save throws: it closes the progress dialog and shows a long
 * toast with the save-failed message.
 */
package com.obribex.drawing.fun.watercolor;

import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.AppToast;

class SaveFailedRunnable implements Runnable {
    final SaveToFileTask owner;

    SaveFailedRunnable(SaveToFileTask a) {
        this.owner = a;
    }

    @Override
    public void run() {
        AdProgressDialog.dismissProgress();
        AppToast.makeText(this.owner.activity, R.string.drawing_save_failed, Toast.LENGTH_LONG, true).show();
    }
}
