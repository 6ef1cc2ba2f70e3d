/*
 * Handles the keep-editing button of the post-save dialog: closes it and stays on the drawing.
 */
package com.obribex.drawing.fun.sketcher;

import android.content.DialogInterface;

class KeepEditingListener implements DialogInterface.OnClickListener {
    
    final SaveCompleteTask completeTask;

    KeepEditingListener( SaveCompleteTask completeTask ) {

        this.completeTask = completeTask;
    }

    @Override
    public void onClick( DialogInterface dialog, int which ) {
        
        // Clearing the flag first stops SaveDialogDismissListener from exiting when the dialog
        // dismisses.
        completeTask.task.activity.drawingChanged = false;
        
        dialog.dismiss();
    }
}
