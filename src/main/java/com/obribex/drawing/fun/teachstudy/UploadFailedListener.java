/*
 * OK button of the dialog shown when the intro text cannot be written. It only closes the dialog.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;

class UploadFailedListener implements DialogInterface.OnClickListener
{
    final PublishActivity activity;

    UploadFailedListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
