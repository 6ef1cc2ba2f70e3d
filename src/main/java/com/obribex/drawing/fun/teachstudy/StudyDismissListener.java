/*
 * Dismiss button of a study-screen dialog. It closes the dialog and changes nothing else on the
 * study screen.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;

class StudyDismissListener implements DialogInterface.OnClickListener
{
    final StudyActivity activity;
    
    StudyDismissListener(StudyActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
