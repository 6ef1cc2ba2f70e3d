package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;

/**
 * Continue button of the save-success dialog. It only closes the dialog so drawing goes on.
 */
class ContinueDrawingListener implements DialogInterface.OnClickListener
{
    final SaveSuccessRunnable task;
    
    ContinueDrawingListener(SaveSuccessRunnable task) {
        this.task = task;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
