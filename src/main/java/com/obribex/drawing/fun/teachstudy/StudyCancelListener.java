/*
 * Cancel button of a study-screen dialog. It only closes the dialog and leaves the study screen
 * unchanged.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;

class StudyCancelListener implements DialogInterface.OnClickListener
{
    final StudyActivity activity;
    
    StudyCancelListener(StudyActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
