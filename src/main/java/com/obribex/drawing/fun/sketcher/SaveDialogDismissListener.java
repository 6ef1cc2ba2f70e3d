/*
 * Leaves the screen when the post-save dialog is dismissed while drawingChanged is still true; its
 * buttons clear that flag before dismissing, so a button press skips this exit.
 */
package com.obribex.drawing.fun.sketcher;

import android.content.DialogInterface;

class SaveDialogDismissListener implements DialogInterface.OnDismissListener {
    
    final SaveCompleteTask completeTask;

    SaveDialogDismissListener( SaveCompleteTask completeTask ) {

        this.completeTask = completeTask;
    }

    @Override
    public void onDismiss( DialogInterface dialog ) {
        
        if ( completeTask.task.activity.drawingChanged ) {
            
            completeTask.task.activity.exitToPrevious();
        }
    }
}
