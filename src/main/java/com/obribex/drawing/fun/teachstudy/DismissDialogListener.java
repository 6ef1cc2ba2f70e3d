/*
 * A dialog button that only dismisses its dialog in StudyActivity. The activity reference is kept
 * but not read.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final StudyActivity activity;

    DismissDialogListener(StudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
