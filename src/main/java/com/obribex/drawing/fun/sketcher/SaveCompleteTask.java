/*
 * Runs on the UI thread after SaveTask has written the file. It hides the progress dialog, then
 * either builds the share dialog, whose button and dismiss listeners each hold this task to reach
 * the activity, or shows a success toast and leaves the screen. Either way it reports analytics
 * event "18", and a failure there is only printed.
 */
package com.obribex.drawing.fun.sketcher;

import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.share.AnalyticsEvents;
import com.obribex.drawing.share.RemoteConfig;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.AppToast;
import com.obribex.drawing.view.CheckDialog;

class SaveCompleteTask implements Runnable {
    
    final SaveTask task;

    SaveCompleteTask( SaveTask task ) {

        this.task = task;
    }

    @Override
    public void run() {

        AdProgressDialog.dismissProgress();
        
        // When sharing, the dialog is kept in exportDialog so ShareResultListener can show it
        // again for state -1; it is not cancelable, so the user must pick a button.
        if ( task.shareAfterSave ) {

            MainActivityNew.pendingSmoothScroll = true;
            // The upload checkbox starts ticked when drawingSurface.getCount() is at least the
            // RemoteConfig minimum, e.g. 12 against a minimum of 10 ticks it, 9 does not.
            task.activity.exportDialog = ( new CheckDialog.CheckDialogBuilder( task.activity ) )
                      .setTitleRes( R.string.str_tip )
                      .setMessage2Res( R.string.drawing_save_success, 3 )
                      .setCheckTextRes( R.string.str_upload_background )
                      .setPositiveButton( R.string.str_share_now, new ShareClickListener( this ) )
                      .setThirdButton( R.string.str_share_no_exit, new ExitWithoutShareListener( this ) )
                      .setNegativeButton( R.string.str_drawing_goon, new KeepEditingListener( this ) )
                      .setCheckedByDefault( task.activity.drawingSurface.getCount() >= RemoteConfig.getMinBihuaCountAutoUpload() )
                      .setCancelable( false )
                      .create();
            // The listener exits only if drawingChanged is still true; SaveTask set it, and each
            // of the three buttons clears it before dismissing.
            task.activity.exportDialog.setOnDismissListener( ( new SaveDialogDismissListener( this ) ) );
            task.activity.exportDialog.show();
        } else {
            
            AppToast.makeText( task.activity, R.string.drawing_save_success_tip, Toast.LENGTH_LONG, false ).show();
            
            MainActivityNew.pendingSmoothScroll = true;

            task.activity.exitToPrevious();
        }
        
        try {
            
            // Wrapped so an analytics failure cannot escape this Runnable after the dialog or exit
            // has already happened.
            AnalyticsEvents.reportEvent( task.activity, "18" );
        } catch ( Exception e ) {

            e.printStackTrace();
        }
    }
}
