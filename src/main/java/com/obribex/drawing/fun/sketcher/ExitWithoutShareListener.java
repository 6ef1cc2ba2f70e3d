/*
 * Handles the exit-without-sharing button of the post-save dialog by clearing drawingChanged,
 * dismissing the dialog and leaving the screen.
 */
package com.obribex.drawing.fun.sketcher;

import android.content.DialogInterface;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;

class ExitWithoutShareListener implements DialogInterface.OnClickListener {
    
    final SaveCompleteTask completeTask;

    ExitWithoutShareListener( SaveCompleteTask completeTask ) {

        this.completeTask = completeTask;
    }

    @Override
    public void onClick( DialogInterface dialog, int which ) {
        
        // Cleared before dismiss so SaveDialogDismissListener does not call exitToPrevious a
        // second time when the dialog closes.
        completeTask.task.activity.drawingChanged = false;
        
        dialog.dismiss();
        completeTask.task.activity.exitToPrevious();
        
        // The fade transition is applied only when DebugLog.transitionEnabled is set.
        if ( DebugLog.transitionEnabled ) {

            completeTask.task.activity.overridePendingTransition( R.anim.alpha_in, R.anim.alpha_out );
        }
    }
}
