package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;

/**
 * Only closes the share prompt; nothing is shared.
 */
class ShareCancelListener implements DialogInterface.OnClickListener
{
    final SaveSuccessRunnable task;
    
    ShareCancelListener(SaveSuccessRunnable task) {
        this.task = task;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
