/*
 * Cancel button of the leave-publish dialog. It only closes the dialog, so the publish screen
 * stays open with everything typed so far.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;

class BackCancelListener implements DialogInterface.OnClickListener {
    final PublishActivity activity;

    BackCancelListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
