/*
 * Posted to the UI thread by SaveTask when writing fails; hides the progress dialog and shows a
 * long error toast, leaving the user on the drawing.
 */
package com.obribex.drawing.fun.sketcher;

import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.AppToast;

class SaveFailedTask implements Runnable {
    
    final SaveTask task;

    SaveFailedTask( SaveTask task ) {

        this.task = task;
    }

    @Override
    public void run() {

        AdProgressDialog.dismissProgress();
        AppToast.makeText( task.activity, R.string.drawing_save_failed, Toast.LENGTH_LONG, true ).show();
    }
}
