/*
 * Retry button of a study-screen dialog. It closes the dialog, then calls publishPainting on the
 * study screen again.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;

class StudyRetryListener implements DialogInterface.OnClickListener
{
    final StudyActivity activity;
    
    StudyRetryListener(StudyActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.publishPainting();
    }
}
