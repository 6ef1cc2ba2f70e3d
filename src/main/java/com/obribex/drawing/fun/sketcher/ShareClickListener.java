/*
 * Handles the share-now button of the post-save dialog: clears drawingChanged, dismisses the
 * dialog and hands the saved PNG path to ShareHelper with a title and message built from string
 * resources. ShareResultListener then receives the share outcome and decides whether to exit or
 * reopen the dialog.
 */
package com.obribex.drawing.fun.sketcher;

import android.content.DialogInterface;

import com.obribex.drawing.R;
import com.obribex.drawing.share.ShareHelper;

class ShareClickListener implements DialogInterface.OnClickListener {
    
    final SaveCompleteTask completeTask;

    ShareClickListener( SaveCompleteTask completeTask ) {

        this.completeTask = completeTask;
    }

    @Override
    public void onClick( DialogInterface dialog, int which ) {
        
        // Cleared before dismiss so the dismiss listener does not exit while sharing runs;
        // ShareResultListener sets it again for state -1.
        completeTask.task.activity.drawingChanged = false;

        dialog.dismiss();
        
        ShareHelper shareHelper = ShareHelper.getInstance();
        // The title is the app name in curly quotes followed by drawing_pic_share; the message
        // joins drawing_imusing, the app name and drawing_share_content_two.
        shareHelper.sharePicture( completeTask.task.activity, 
                                  0, 
                                  false, 
                                  completeTask.task.activity.savedFilePath, 
                                  "“" + completeTask.task.activity.getString( R.string.app_name ) + "”"
                                          + completeTask.task.activity.getString( R.string.drawing_pic_share ), 
                                  completeTask.task.activity.getString(R.string.drawing_imusing) +
                                      completeTask.task.activity.getString( R.string.app_name ) + 
                                      completeTask.task.activity.getString( R.string.drawing_share_content_two ), 
                                  completeTask.task.activity.getString(R.string.drawing_pic_share), 
                                  true,
                                  new ShareResultListener( this ) );
    }
}
